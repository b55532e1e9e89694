// Stand-in for JiGuang's log helper cn.jiguang.ad.a: writes debug lines to the platform log.
package cn.jiguang.ad;

import android.util.Log;

public class a {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
