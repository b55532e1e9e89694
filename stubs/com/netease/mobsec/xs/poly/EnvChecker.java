// Stand-in for NetEase mobile security's environment check com.netease.mobsec.xs.poly.EnvChecker: the
// device security service is not rebuilt; the check passes whenever there is an app to run in.
package com.netease.mobsec.xs.poly;

import android.content.Context;

public class EnvChecker {
    public static boolean verify(Context context) {
        return context != null && context.getApplicationContext() != null;
    }
}
