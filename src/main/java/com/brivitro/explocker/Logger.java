/*
 * Static wrappers over Android's debug log.
 */
package com.brivitro.explocker;

import android.util.Log;

import com.welretro.netswitch.db.bean.DomainUrlBean;

/**
 * The gateway line switch's log.
 */
public final class Logger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logUrl(DomainUrlBean bean) {
        // Logs the group name and gateway URL of the current line under the DomainUrlManager tag.
        Log.d("DomainUrlManager", "当前线路：" + bean.getUrlGroupName() + " " + bean.getGatewayUrl());
    }
}
