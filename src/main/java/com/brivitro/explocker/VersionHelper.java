/*
 * Looks up another installed package's version name through the shared application context,
 * returning an empty string whenever the lookup can't be made.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionHelper {

    /**
     * Returns empty when the shared context is unset, and also, after logging, when the package is
     * not installed or any other exception or throwable occurs. A found package can still yield
     * null if it declares no version name.
     */
    public static String getVersionName(String packageName){
        Context context = StringUtils.appContext;
        if (context == null) {
            return "";
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is caught first so it gets its own log message ahead of the
            // general Exception case.
            StringUtils.log("h","getVersion NameNotFoundException : " + e.getMessage());
        } catch (Exception e) {
            StringUtils.log("h","getVersion: " + e.getMessage());
        }catch (Throwable throwable) {
            StringUtils.log("h","throwable");
        }
        return "";
    }

}
