package com.brivitro.framework.pickerview;

/**
 * 选择器类型：cascade 联动，none 各列独立
 */
public enum PickerTypeEnum {
    cascade,
    none
}
