// Stand-in for Huawei HMS's com.huawei.hms.support.log.HMSLog: writes to the platform log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
