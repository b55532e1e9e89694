/*
 * Five constants named for picker-view sizes, holding consecutive values 0x7f0701f7 to 0x7f0701fb
 * and copied into callers at compile time.
 */
package com.brivitro.explocker;

public final class PickerViewDimens {

    public static final int pickerview_textsize = 0x7f0701f7;

    public static final int pickerview_topbar_btn_textsize = 0x7f0701f8;

    public static final int pickerview_topbar_height = 0x7f0701f9;

    public static final int pickerview_topbar_padding = 0x7f0701fa;

    public static final int pickerview_topbar_title_textsize = 0x7f0701fb;
}
