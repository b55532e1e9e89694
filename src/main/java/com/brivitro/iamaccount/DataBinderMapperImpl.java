/*
 * Resolves data binding objects for this module's nine layouts. layoutIdMap turns a layout
 * resource id into a local code from 1 to 9, and getDataBinder switches on that code. It returns
 * the matching binding only when the root view's tag equals "layout/<name>_0". LayoutIdMap goes
 * the other way, from such a tag string back to the resource id. BrIdNames names binding variable
 * ids, and collectDependencies adds the base adapters mapper so the data binding library consults
 * it too.
 */
package com.brivitro.iamaccount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.explocker.LayoutIds2;
import com.brivitro.iamaccount.databinding.IamaccountAreaselectBindingImpl;
import com.brivitro.iamaccount.databinding.IamaccountAreaselectItemBindingImpl;
import com.brivitro.iamaccount.databinding.IamaccountGenericBindingImpl;
import com.brivitro.iamaccount.databinding.IamaccountLoginBindingImpl;
import com.brivitro.iamaccount.databinding.IamaccountLoginIdpListItemBindingImpl;
import com.brivitro.iamaccount.databinding.IamaccountSmsinputBindingImpl;
import com.brivitro.iamaccount.databinding.IamaccountSmsloginBindingImpl;
import com.brivitro.iamaccount.databinding.IamaccountToolbarBindingImpl;
import com.brivitro.iamaccount.databinding.IamaccountWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 9 and stay above zero, because zero is what layoutIdMap.get
   * returns for a layout id it does not hold.
   */
  private static final int LAYOUT_IAMACCOUNTAREASELECT = 1;

  private static final int LAYOUT_IAMACCOUNTAREASELECTITEM = 2;

  private static final int LAYOUT_IAMACCOUNTGENERIC = 3;

  private static final int LAYOUT_IAMACCOUNTLOGIN = 4;

  private static final int LAYOUT_IAMACCOUNTLOGINIDPLISTITEM = 5;

  private static final int LAYOUT_IAMACCOUNTSMSINPUT = 6;

  private static final int LAYOUT_IAMACCOUNTSMSLOGIN = 7;

  private static final int LAYOUT_IAMACCOUNTTOOLBAR = 8;

  private static final int LAYOUT_IAMACCOUNTWEBVIEW = 9;

  /**
   * Initial capacity 9, one entry per layout listed below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    layoutIdMap.put(LayoutIds2.iamaccount_areaselect, LAYOUT_IAMACCOUNTAREASELECT);
    layoutIdMap.put(LayoutIds2.iamaccount_areaselect_item, LAYOUT_IAMACCOUNTAREASELECTITEM);
    layoutIdMap.put(LayoutIds2.iamaccount_generic, LAYOUT_IAMACCOUNTGENERIC);
    layoutIdMap.put(LayoutIds2.iamaccount_login, LAYOUT_IAMACCOUNTLOGIN);
    layoutIdMap.put(LayoutIds2.iamaccount_login_idp_list_item, LAYOUT_IAMACCOUNTLOGINIDPLISTITEM);
    layoutIdMap.put(LayoutIds2.iamaccount_smsinput, LAYOUT_IAMACCOUNTSMSINPUT);
    layoutIdMap.put(LayoutIds2.iamaccount_smslogin, LAYOUT_IAMACCOUNTSMSLOGIN);
    layoutIdMap.put(LayoutIds2.iamaccount_toolbar, LAYOUT_IAMACCOUNTTOOLBAR);
    layoutIdMap.put(LayoutIds2.iamaccount_webview, LAYOUT_IAMACCOUNTWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds2.iamaccount_login maps to 4 and reaches the LAYOUT_IAMACCOUNTLOGIN case.
    // A layout id from another module maps to 0, skips the block and yields null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for layouts this mapper knows. A known layout whose root has no
      // tag fails here, before any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws with the received tag in the message. The
      // final null is therefore reached only for unmapped ids.
      switch(localizedLayoutId) {
        case  LAYOUT_IAMACCOUNTAREASELECT: {
          // The tag must match exactly, including the "_0" suffix. The same layout id carrying any
          // other tag string is rejected, not bound.
          if ("layout/iamaccount_areaselect_0".equals(tag)) {
            return new IamaccountAreaselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for iamaccount_areaselect is invalid. Received: ", tag));
        }
        case  LAYOUT_IAMACCOUNTAREASELECTITEM: {
          if ("layout/iamaccount_areaselect_item_0".equals(tag)) {
            return new IamaccountAreaselectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for iamaccount_areaselect_item is invalid. Received: ", tag));
        }
        case  LAYOUT_IAMACCOUNTGENERIC: {
          if ("layout/iamaccount_generic_0".equals(tag)) {
            return new IamaccountGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for iamaccount_generic is invalid. Received: ", tag));
        }
        case  LAYOUT_IAMACCOUNTLOGIN: {
          if ("layout/iamaccount_login_0".equals(tag)) {
            return new IamaccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for iamaccount_login is invalid. Received: ", tag));
        }
        case  LAYOUT_IAMACCOUNTLOGINIDPLISTITEM: {
          if ("layout/iamaccount_login_idp_list_item_0".equals(tag)) {
            return new IamaccountLoginIdpListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for iamaccount_login_idp_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_IAMACCOUNTSMSINPUT: {
          if ("layout/iamaccount_smsinput_0".equals(tag)) {
            return new IamaccountSmsinputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for iamaccount_smsinput is invalid. Received: ", tag));
        }
        case  LAYOUT_IAMACCOUNTSMSLOGIN: {
          if ("layout/iamaccount_smslogin_0".equals(tag)) {
            return new IamaccountSmsloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for iamaccount_smslogin is invalid. Received: ", tag));
        }
        case  LAYOUT_IAMACCOUNTTOOLBAR: {
          if ("layout/iamaccount_toolbar_0".equals(tag)) {
            return new IamaccountToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for iamaccount_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_IAMACCOUNTWEBVIEW: {
          if ("layout/iamaccount_webview_0".equals(tag)) {
            return new IamaccountWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for iamaccount_webview is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a mapped layout, this overload only checks that the first view has a tag. It throws if
    // the tag is missing and otherwise returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag with no entry in LayoutIdMap.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the full tag, for example "layout/iamaccount_toolbar_0", which yields
    // LayoutIds2.iamaccount_toolbar.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all". SparseArray.get gives null for any other id.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds exactly one dependency, so binding lookups this mapper returns null for can
    // be answered by the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of layoutIdMap: it is keyed by the same tag strings that getDataBinder compares
   * against. The two tables must list the same nine layouts to stay consistent.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);

    static {
      layoutIds.put("layout/iamaccount_areaselect_0", LayoutIds2.iamaccount_areaselect);
      layoutIds.put("layout/iamaccount_areaselect_item_0", LayoutIds2.iamaccount_areaselect_item);
      layoutIds.put("layout/iamaccount_generic_0", LayoutIds2.iamaccount_generic);
      layoutIds.put("layout/iamaccount_login_0", LayoutIds2.iamaccount_login);
      layoutIds.put("layout/iamaccount_login_idp_list_item_0", LayoutIds2.iamaccount_login_idp_list_item);
      layoutIds.put("layout/iamaccount_smsinput_0", LayoutIds2.iamaccount_smsinput);
      layoutIds.put("layout/iamaccount_smslogin_0", LayoutIds2.iamaccount_smslogin);
      layoutIds.put("layout/iamaccount_toolbar_0", LayoutIds2.iamaccount_toolbar);
      layoutIds.put("layout/iamaccount_webview_0", LayoutIds2.iamaccount_webview);
    }
  }

  public static class BrIdNames {
    /**
     * Capacity 1, matching the single entry put below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}
