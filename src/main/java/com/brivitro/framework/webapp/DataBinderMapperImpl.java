/*
 * Tells Android data binding which binding class to create for each of five layouts. layoutIds
 * turns a layout resource id into a local number from 1 to 5. getDataBinder switches on that
 * number, checks that the view's tag names the expected layout variant, and constructs the
 * matching BindingImpl. LayoutIdMap answers the reverse lookup from tag to layout resource id, and
 * BrIdMap names the binding variable ids. Unknown layouts give null, and collectDependencies adds
 * the library's base adapters mapper as a dependency.
 */
package com.brivitro.framework.webapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.LayoutRes3;
import com.brivitro.explocker.ExplockerUtils;
import com.brivitro.framework.webapp.databinding.ActivityMainH5BindingImpl;
import com.brivitro.framework.webapp.databinding.ActivityPhoneCallBindingImpl;
import com.brivitro.framework.webapp.databinding.ActivityWebBindingImpl;
import com.brivitro.framework.webapp.databinding.ActivityWebScanBindingImpl;
import com.brivitro.framework.webapp.databinding.FragmentWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // 布局文件的mapping
    private static final int LAYOUT_ACTIVITYMAINH5 = 1;
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, which lets
     * 0 mean a layout that is not mapped here.
     */
    private static final int LAYOUT_ACTIVITYPHONECALL = 2;
    private static final int LAYOUT_ACTIVITYWEB = 3;
    private static final int LAYOUT_ACTIVITYWEBSCAN = 4;
    private static final int LAYOUT_FRAGMENTWEB = 5;

    /**
     * 和各个 id 相关的键值对
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(LayoutRes3.activity_main_h5, LAYOUT_ACTIVITYMAINH5);
        layoutIds.put(LayoutRes3.activity_phone_call, LAYOUT_ACTIVITYPHONECALL);
        layoutIds.put(LayoutRes3.activity_web, LAYOUT_ACTIVITYWEB);
        layoutIds.put(LayoutRes3.activity_web_scan, LAYOUT_ACTIVITYWEBSCAN);
        layoutIds.put(LayoutRes3.fragment_web, LAYOUT_FRAGMENTWEB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layoutId that is not in the table maps to 0, skips the whole block and
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);

        if(localizedLayoutId > 0) {
            // A recognised layout whose root view has no tag is an error rather than a
            // fall-through to null.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAINH5: {
                    // Only the tag ending in _0 is accepted for each layout; any other tag, such
                    // as one belonging to a different layout, throws with the received value in
                    // the message.
                    if("layout/activity_main_h5_0".equals(tag)) {
                        return new ActivityMainH5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_main_h5 is invalid. Received: ", tag));
                }
                case LAYOUT_ACTIVITYPHONECALL: {
                    if("layout/activity_phone_call_0".equals(tag)) {
                        return new ActivityPhoneCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_phone_call is invalid. Received: ", tag));
                }
                case LAYOUT_ACTIVITYWEB: {
                    if("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_web is invalid. Received: ", tag));
                }
                case LAYOUT_ACTIVITYWEBSCAN: {
                    if("layout/activity_web_scan_0".equals(tag)) {
                        return new ActivityWebScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for activity_web_scan is invalid. Received: ", tag));
                }
                case LAYOUT_FRAGMENTWEB: {
                    if("layout/fragment_web_0".equals(tag)) {
                        return new FragmentWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ExplockerUtils.concatObject("The tag for fragment_web is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * Multi-root variant: after checking that the first view has a tag, it returns null for every
     * layout, including the five known ones.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if(tag == null) {
            return 0;
        }

        Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // An unknown id gives null from SparseArray.get.
        String id = BrIdMap.brNames.get(brId);
        return id;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 1 for the single dependency added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names for binding variable ids: 0 is _all and 1 is hideTitleBar.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "hideTitleBar");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder: each tag string maps to its layout resource id,
     * so this table and layoutIds must both be updated when a layout is added.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(5);

        static {
            layoutIdsByTag.put("layout/activity_main_h5_0", LayoutRes3.activity_main_h5);
            layoutIdsByTag.put("layout/activity_phone_call_0", LayoutRes3.activity_phone_call);
            layoutIdsByTag.put("layout/activity_web_0", LayoutRes3.activity_web);
            layoutIdsByTag.put("layout/activity_web_scan_0", LayoutRes3.activity_web_scan);
            layoutIdsByTag.put("layout/fragment_web_0", LayoutRes3.fragment_web);
        }
    }
}
