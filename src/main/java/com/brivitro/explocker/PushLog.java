package com.brivitro.explocker;

import android.util.Log;

/**
 * The push module's log: lines go to logcat under "ZPush" while debug is on.
 */
public final class PushLog {
    public static boolean debug;

    private PushLog() {
    }

    public static void log(String message) {
        if (debug) {
            Log.d("ZPush", message);
        }
    }
}
