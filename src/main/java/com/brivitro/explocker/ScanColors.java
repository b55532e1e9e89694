package com.brivitro.explocker;

/**
 * Aliases of colours. Each field holds the value of the R field of the same name.
 */
public final class ScanColors {

    public static final int viewfinder_laser = R.color.viewfinder_laser;
    public static final int viewfinder_mask = R.color.viewfinder_mask;

}
