package com.brivitro.explocker;

/**
 * Aliases of colours. Each field holds the value of the R field of the same name.
 */
public final class Colors {

    public static final int title_dark = R.color.title_dark;
    public static final int title_light = R.color.title_light;
    public static final int zwa_viewfinder_border = R.color.zwa_viewfinder_border;
    public static final int zwa_viewfinder_laser = R.color.zwa_viewfinder_laser;
    public static final int zwa_viewfinder_mask = R.color.zwa_viewfinder_mask;

}
