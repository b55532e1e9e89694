/*
 * Keeps one version key in private preferences. isNewVersion compares it with the running app's
 * key, and updateVersion overwrites it with the current key.
 */
package com.brivitro.router.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Remembers the app version for which the router map was last scanned.
 */
public class FileVersionUtil {
    private static final String SP = "SP_ZTO_ROUTER_CACHE";
    private static final String KEY = "LAST_VERSION";

    /**
     * The key joins versionName and versionCode, so name 2.1 with code 30 gives "2.1_30". A change
     * to either part alone makes a new key.
     */
    private static String currentVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + "_" + info.versionCode;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * With nothing stored, last is null, which no key equals, so the first run always reports a
     * new version.
     */
    public static boolean isNewVersion(Context context) {
        String last = context.getSharedPreferences(SP, Context.MODE_PRIVATE).getString(KEY, null);
        return !currentVersion(context).equals(last);
    }

    public static void updateVersion(Context context) {
        context.getSharedPreferences(SP, Context.MODE_PRIVATE).edit().putString(KEY, currentVersion(context)).apply();
    }
}
