package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LayoutIds {

    public static final int custom_list_item = R.layout.custom_list_item;
    public static final int default_empty_view = R.layout.default_empty_view;
    public static final int default_erro_view = R.layout.default_erro_view;
    public static final int default_loading_view = R.layout.default_loading_view;
    public static final int default_net_erro_view = R.layout.default_net_erro_view;

}
