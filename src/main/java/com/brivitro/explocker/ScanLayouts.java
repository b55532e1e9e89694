package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class ScanLayouts {

    public static final int capture = R.layout.capture;
    public static final int fragment_scan_layout = R.layout.fragment_scan_layout;

}
