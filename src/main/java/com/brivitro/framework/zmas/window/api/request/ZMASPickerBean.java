/*
 * Picker parameters: column and selected describe the layout and initial choice, while list, list2
 * and list3 each hold one option array.
 */
package com.brivitro.framework.zmas.window.api.request;

import java.util.List;
import java.util.Map;

/**
 * ZMPicker.show 的参数。type 为 cascade 时为联动选择，只读 list
 */
public class ZMASPickerBean {
    public String type;
    public int column;
    public Map<String, Integer> selected;
    public ActionItem[] list;
    public ActionItem[] list2;
    public ActionItem[] list3;

    public static class ActionItem {
        public String id;
        public String name;
        /**
         * Options under this item at the next level, nested as deep as the data goes.
         */
        public List<ActionItem> children;
    }
}
