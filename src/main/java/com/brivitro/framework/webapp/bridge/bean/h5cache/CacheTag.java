package com.brivitro.framework.webapp.bridge.bean.h5cache;

import android.os.Build;

/**
 * Who asks for an H5 package's version: the platform and its system version.
 */
public class CacheTag {
    private String platform = "android";
    private int systemVersion = Build.VERSION.SDK_INT;
}
