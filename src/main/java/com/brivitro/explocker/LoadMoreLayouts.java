package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LoadMoreLayouts {

    public static final int default_load_more = R.layout.default_load_more;

}
