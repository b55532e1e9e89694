// Stand-in for OPPO (HeyTap) push's com.heytap.msp.push.HeytapPushManager. OPPO's push service is
// not on this device, so there is no notification permission to ask it for.
package com.heytap.msp.push;

public class HeytapPushManager {
    public static void requestNotificationPermission() {
    }
}
