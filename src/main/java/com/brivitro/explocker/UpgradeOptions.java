package com.brivitro.explocker;

/**
 * The upgrade manager's options: the app's version code and whether a found upgrade is offered at
 * once.
 */
public class UpgradeOptions {
    public final int versionCode;
    public final boolean autoCheckAndShow;

    public UpgradeOptions(int versionCode, boolean autoCheckAndShow) {
        this.versionCode = versionCode;
        this.autoCheckAndShow = autoCheckAndShow;
    }
}
