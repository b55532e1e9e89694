// Stand-in for NetEase mobile security's request codec com.netease.mobsec.xs.poly.a, which packs a
// device-token request and unpacks the answer. The security service is not rebuilt: the request
// goes as plain JSON (UTF-8) and the token is read from the answer's "token" field.
package com.netease.mobsec.xs.poly;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class a {

    /** The body of a token request, or null when there is no data and none may be sent empty. */
    public static byte[] aec4f0df9b91(Context context, String version, String dataJson, String localToken, String remoteToken,
                                      boolean getUDID, boolean getUUID, int flags, boolean useCacheAppId, boolean getMac, boolean allowEmpty) {
        if (TextUtils.isEmpty(dataJson) && !allowEmpty) {
            return null;
        }
        try {
            JSONObject request = new JSONObject();
            request.put("version", version);
            request.put("data", dataJson == null ? "" : dataJson);
            request.put("localToken", localToken);
            request.put("remoteToken", remoteToken == null ? "" : remoteToken);
            request.put("package", context.getPackageName());
            if (getUDID) {
                request.put("udid", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            }
            if (getUUID) {
                request.put("uuid", UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString());
            }
            return request.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The token in the answer's data object, or "" when it has none. */
    public static String wwy66f7bc987(Context context, String dataObjectJson) {
        try {
            return new JSONObject(dataObjectJson).optString("token", "");
        } catch (Exception e) {
            return "";
        }
    }
}
