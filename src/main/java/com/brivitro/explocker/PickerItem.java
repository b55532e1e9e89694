package com.brivitro.explocker;

/**
 * 数据格式化方法
 */
public interface PickerItem {
    /**
     * Picker显示Item
     */
    String getPickerViewText();
}
