/*
 * Holds resource IDs for six tab layout variants as consecutive integer constants: plain, bottom,
 * left, right, segment and top.
 */
package com.brivitro.explocker;

public final class LayoutIds5 {

    public static final int layout_tab = 2131493164;
    public static final int layout_tab_bottom = 2131493165;
    public static final int layout_tab_left = 2131493166;
    public static final int layout_tab_right = 2131493167;
    public static final int layout_tab_segment = 2131493168;
    public static final int layout_tab_top = 2131493169;
}
