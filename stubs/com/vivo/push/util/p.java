// Stand-in for vivo push's log helper com.vivo.push.util.p: writes errors to the platform log.
package com.vivo.push.util;

import android.util.Log;

public class p {
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
