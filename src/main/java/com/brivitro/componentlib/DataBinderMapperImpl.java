/*
 * Maps the component library's two data-binding layouts to their bindings. getDataBinder turns a
 * layout id into a local number, checks the root view's tag and builds the matching binding, while
 * getLayoutId goes the other way, from tag to layout id. collectDependencies also hands the merged
 * mapper the base adapters' mapper. Layouts this mapper does not know return null or 0, so other
 * mappers can answer.
 */
package com.brivitro.componentlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.componentlib.databinding.BasicSettingActionTabBindingImpl;
import com.brivitro.explocker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the component library: its data-binding layouts, the setting action tab row and the
 * confirm dialog.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASICSETTINGACTIONTAB = 1;

  private static final int LAYOUT_COMMONCONFIRMDIALOG = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_setting_action_tab, LAYOUT_BASICSETTINGACTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_confirm_dialog, LAYOUT_COMMONCONFIRMDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, and local numbers start at 1, so 0 means the
    // layout is not from this library.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_BASICSETTINGACTIONTAB) {
        // The tag must match exactly, for example layout/basic_setting_action_tab_0; a mismatched
        // tag throws rather than binding the wrong view.
        if ("layout/basic_setting_action_tab_0".equals(tag)) {
          return new BasicSettingActionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_setting_action_tab is invalid. Received: " + tag);
      }
      if (localizedLayoutId == LAYOUT_COMMONCONFIRMDIALOG) {
        if ("layout/common_confirm_dialog_0".equals(tag)) {
          return new CommonConfirmImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_confirm_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is added so that its layouts are found too when this mapper is
    // merged.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/basic_setting_action_tab_0", R.layout.basic_setting_action_tab);
      sKeys.put("layout/common_confirm_dialog_0", R.layout.common_confirm_dialog);
    }
  }
}
