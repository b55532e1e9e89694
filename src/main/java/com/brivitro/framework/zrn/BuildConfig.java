package com.brivitro.framework.zrn;

/**
 * Build constants of the ZRN module (as the Android build generates them): a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.brivitro.framework.zrn";
    public static final String BUILD_TYPE = "release";
}
