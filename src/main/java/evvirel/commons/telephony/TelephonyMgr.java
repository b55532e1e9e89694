/*
 * Reports the Android API level the app is running on.
 */
package evvirel.commons.telephony;

import android.os.Build;

/**
 * 设备系统信息
 */
public class TelephonyMgr {

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }
}
