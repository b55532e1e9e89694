package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class WebAppLayouts {

    public static final int view_webapp_card_layout = R.layout.view_webapp_card_layout;

}
