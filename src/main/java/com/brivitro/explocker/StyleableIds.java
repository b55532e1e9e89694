package com.brivitro.explocker;

/**
 * Aliases of styleables. Each field holds the value of the R field of the same name.
 */
public final class StyleableIds {

    public static final int[] BannerIndicator = R.styleable.BannerIndicator;
    public static final int[] IdentifyItemStyle = R.styleable.IdentifyItemStyle;
    public static final int[] NavigationBarActionView = R.styleable.NavigationBarActionView;
    public static final int NavigationBarActionView_icon = R.styleable.NavigationBarActionView_icon;
    public static final int NavigationBarActionView_text = R.styleable.NavigationBarActionView_text;
    public static final int[] QRCodeView = R.styleable.QRCodeView;

}
