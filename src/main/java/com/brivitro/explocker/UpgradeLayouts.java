package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class UpgradeLayouts {

    public static final int ztp_upgrade_dialog_layout = R.layout.ztp_upgrade_dialog_layout;
    public static final int ztp_upgrade_progress_view = R.layout.ztp_upgrade_progress_view;

}
