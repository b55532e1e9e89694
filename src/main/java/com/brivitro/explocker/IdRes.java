package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class IdRes {

    public static final int ivAppIcon = R.id.ivAppIcon;
    public static final int tvAppDesc = R.id.tvAppDesc;
    public static final int tvAppName = R.id.tvAppName;
    public static final int tvBack = R.id.tvBack;

}
