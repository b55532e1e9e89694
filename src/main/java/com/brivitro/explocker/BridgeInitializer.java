package com.brivitro.explocker;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.webapp.WebActivity;

/**
 * Makes sure what the web container's bridge calls use is set up when a web screen starts, also
 * where the container's own start (WebAppOriginal) has not run: the application for BridgeUtil
 * and the page storage.
 */
public final class BridgeInitializer {
    public final WebActivity activity;

    public BridgeInitializer(WebActivity activity) {
        this.activity = activity;
        if (BridgeUtil.appContext == null) {
            BridgeUtil.initAppContext(activity.getApplication());
        }
        if (SharedPrefsManager.globalPreferences == null) {
            SharedPrefsManager.INSTANCE.init(activity.getApplication());
        }
    }
}
