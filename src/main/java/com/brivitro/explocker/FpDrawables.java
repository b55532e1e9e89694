/*
 * Holds int constants named after icons, file-type badges, loading graphics and a background
 * shape, read statically by callers.
 */
package com.brivitro.explocker;

public final class FpDrawables {
    /**
     * Values rise by one per name in declaration order, and each must stay distinct from the
     * others.
     */
    public static final int fp_ic_checked = 2131231018;
    public static final int fp_ic_close_black = 2131231019;
    public static final int fp_ic_file_type_ai = 2131231020;
    public static final int fp_ic_file_type_folder = 2131231021;
    public static final int fp_ic_file_type_pdf = 2131231022;
    public static final int fp_ic_file_type_ppt = 2131231023;
    public static final int fp_ic_file_type_ps = 2131231024;
    public static final int fp_ic_file_type_sketch = 2131231025;
    public static final int fp_ic_file_type_txt = 2131231026;
    public static final int fp_ic_file_type_unknown = 2131231027;
    public static final int fp_ic_file_type_world = 2131231028;
    public static final int fp_ic_file_type_xlsx = 2131231029;
    public static final int fp_ic_file_type_zip = 2131231030;
    public static final int fp_ic_loading = 2131231031;
    public static final int fp_ic_loading_anim = 2131231032;
    public static final int fp_ic_unchecked = 2131231033;
    public static final int fp_shape_loading_layout_bg = 2131231034;
}
