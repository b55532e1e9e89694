// Stand-in for Huawei HMS Core's com.huawei.hms.aaid.HmsInstanceId, the push token service. HMS Core
// is not on this device, so no token is ever issued: getToken answers an empty token.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return "";
    }
}
