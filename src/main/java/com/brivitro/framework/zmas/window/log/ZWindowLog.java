/*
 * Default logger that writes only error messages to Logcat under a fixed tag, and only after
 * showLog(true); debug and info output is dropped.
 */
package com.brivitro.framework.zmas.window.log;

import android.util.Log;

public class ZWindowLog implements IWindowLogger {

    private static final String TAG = "ZWindow";

    /**
     * Static, so the switch is shared by every instance.
     */
    private static boolean isShowLog = false;

    @Override
    public void debug(String content) {
    }

    @Override
    public void error(String content) {
        if (isShowLog) {
            Log.e(TAG, content);
        }
    }

    @Override
    public void info(String content) {
    }

    @Override
    public void showLog(boolean isShow) {
        ZWindowLog.isShowLog = isShow;
    }

}
