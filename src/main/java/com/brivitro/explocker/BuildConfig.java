package com.brivitro.explocker;

/**
 * Build constants of the app (as the Android build generates them): a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.brivitro.explocker";
    public static final String BUILD_TYPE = "release";
}
