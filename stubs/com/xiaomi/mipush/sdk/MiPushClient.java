// Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.MiPushClient. Xiaomi's push service is not on
// this device, so a registration is never answered.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
