package com.brivitro.explocker;

/**
 * Aliases of drawables. Each field holds the value of the R field of the same name.
 */
public final class UpgradeDrawables {

    public static final int ztp_upgrade_dialog_bg = R.drawable.ztp_upgrade_dialog_bg;
    public static final int ztp_upgrade_dialog_top_bg = R.drawable.ztp_upgrade_dialog_top_bg;
    public static final int ztp_upgrade_selector_btn_bg = R.drawable.ztp_upgrade_selector_btn_bg;

}
