package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class WebAppIds {

    public static final int failLayout = R.id.failLayout;
    public static final int loadLayout = R.id.loadLayout;
    public static final int webapp = R.id.webapp;

}
