// Stand-in for JPush's log helper cn.jpush.android.helper.Logger: writes warnings to the platform log.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void ww(String tag, String message) {
        Log.w(tag, message);
    }
}
