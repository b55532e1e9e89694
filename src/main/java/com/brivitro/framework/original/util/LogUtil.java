/*
 * Writes error messages to the Android log under the static TAG, only while the static debug
 * switch is on; both fields are public, so any caller can change them.
 */
package com.brivitro.framework.original.util;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 日志工具类
 */
public class LogUtil {

    public static boolean debug = true;

    public static String TAG = "ZOriginalCore"; //log tag

    public static void d(@NonNull String msg) {
        if (debug) {
        }
    }

    public static void e(@NonNull String msg) {
        if (debug) {
            Log.e(TAG, msg);
        }
    }

    public static void i(@NonNull String msg) {
        if (debug) {
        }
    }


}
