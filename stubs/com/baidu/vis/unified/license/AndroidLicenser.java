// Stand-in for Baidu's licence service, com.baidu.vis.unified.license.AndroidLicenser. It is a
// licence check, so it always refuses: no algorithm is ever authorised.
package com.baidu.vis.unified.license;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AndroidLicenser {

    public enum ErrorCode {
        SUCCESS,
        NOT_AUTHORIZED,
        LICENSE_REFUSED
    }

    private static final AndroidLicenser INSTANCE = new AndroidLicenser();

    private final Map<Integer, ErrorCode> status = new HashMap<>();

    public static AndroidLicenser getInstance() {
        return INSTANCE;
    }

    /** Checks the licence of an algorithm: always refused. */
    public synchronized ErrorCode authFromFile(Context context, String apiKey, String secretKey, boolean apiKeySafe, int algorithmId) {
        status.put(algorithmId, ErrorCode.LICENSE_REFUSED);
        return ErrorCode.LICENSE_REFUSED;
    }

    public synchronized ErrorCode getAuthStatus(int algorithmId) {
        ErrorCode code = status.get(algorithmId);
        return code == null ? ErrorCode.NOT_AUTHORIZED : code;
    }

    public synchronized String getErrorMsg(int algorithmId) {
        return getAuthStatus(algorithmId) == ErrorCode.NOT_AUTHORIZED ? "算法未授权" : "授权被拒绝：没有有效的授权";
    }
}
