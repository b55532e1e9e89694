/*
 * Provides a shared Gson serializer, a check for a legoType flag in JSON text, and a per-process
 * device identity string. getIdentity builds a name-based UUID from ANDROID_ID, or from the
 * telephony device id when ANDROID_ID equals the shared value, then keeps it in a static field.
 * The shared-preferences id is used only when no UUID could be built.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdentity2 {

    public static final Gson GSON = new Gson();

    public static String cachedIdentity = null;

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /**
     * Gives true only when data parses as a JSON object whose legoType reads as "1"; optString
     * coerces, so {"legoType":1} also passes, while null or malformed text gives false.
     */
    public static boolean isLegoType(String data) {
        if (data != null) {
            try {
                return "1".equals(new JSONObject(data).optString("legoType", ""));
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
        return false;
    }

    public static String getIdentity() {
        // Later calls return the first computed value without touching system services.
        if (cachedIdentity != null) {
            return cachedIdentity;
        }
        // PushManager.INSTANCE.application must be set before the first call.
        Context context = PushManager.INSTANCE.application;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        UUID deviceUuid = null;
        try {
            // "9774d56d682e549c" is an ANDROID_ID shared by many devices, so fall back to the device id
            if (!"9774d56d682e549c".equals(androidId)) {
                deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
            } else {
                final String deviceId = tm.getDeviceId();
                if (deviceId != null) {
                    deviceUuid = UUID.nameUUIDFromBytes(deviceId.getBytes("utf8"));
                } else {
                    // With neither id available, a random UUID is held only in the static cache.
                    deviceUuid = UUID.randomUUID();
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String identity;
        // deviceUuid stays null only if the UTF-8 lookup threw.
        if (deviceUuid != null) {
            identity = deviceUuid.toString();
        } else {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            String identityKey = "identity";
            identity = sp.getString(identityKey, null);
            if (identity == null) {
                // Dashes are stripped, giving 32 hex characters rather than the dashed UUID form.
                identity = UUID.randomUUID().toString().replaceAll("-", "");
                ExplockerUtils.putStringPref(sp, identityKey, identity);
            }
        }
        cachedIdentity = identity;
        return cachedIdentity;
    }



}
