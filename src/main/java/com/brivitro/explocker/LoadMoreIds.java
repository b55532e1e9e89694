package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class LoadMoreIds {

    public static final int load_more_load_end_view = R.id.load_more_load_end_view;
    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;
    public static final int load_more_loading_view = R.id.load_more_loading_view;

}
