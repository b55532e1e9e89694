// Stand-in for JiGuang's log helper cn.jiguang.an.d: writes errors to the platform log.
package cn.jiguang.an;

import android.util.Log;

public class d {
    public static void f(String tag, String message) {
        Log.e(tag, message);
    }
}
