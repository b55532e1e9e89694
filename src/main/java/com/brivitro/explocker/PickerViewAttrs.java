/*
 * Holds a styleable attribute id array for the picker wheel view, plus named indices into it. Each
 * index constant, 0 through 6, selects the matching entry of pickerview filled in the static
 * block.
 */
package com.brivitro.explocker;

public final class PickerViewAttrs {
    public static final int[] pickerview;
    public static final int pickerview_wheelview_dividerColor = 0;
    public static final int pickerview_wheelview_dividerWidth = 1;
    public static final int pickerview_wheelview_gravity = 2;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static final int pickerview_wheelview_textColorCenter = 4;
    public static final int pickerview_wheelview_textColorOut = 5;
    public static final int pickerview_wheelview_textSize = 6;

    static {
        // Order matters: the entry at position i must correspond to the index constant whose value
        // is i.
        pickerview = new int[]{2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886};
    }
}
