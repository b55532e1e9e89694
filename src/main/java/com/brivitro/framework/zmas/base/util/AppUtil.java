/*
 * Static getters over the current Application, which ApplicationManager must already hold. Values
 * come from its ApplicationInfo, its PackageManager and its APK file. Lookups that go through
 * packageInfo fall back to an empty string or 0 when the package lookup fails; the others read
 * ApplicationInfo directly. signatureDigest turns the first signing certificate into a hex
 * fingerprint for the MD5, SHA1 and SHA256 getters.
 */
package com.brivitro.framework.zmas.base.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.brivitro.framework.zmas.app.ApplicationManager;

import java.io.File;
import java.security.MessageDigest;

/**
 * 当前应用的信息，取自 PackageManager。取不到时返回空串或 0
 */
public class AppUtil {

    private static Application app() {
        return ApplicationManager.getInstance().getApplication();
    }

    /**
     * Swallows any exception from the lookup and returns null, which every caller turns into its
     * empty default.
     */
    private static PackageInfo packageInfo(int flags) {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), flags);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName() {
        return app().getPackageName();
    }

    public static String getAppName() {
        ApplicationInfo info = app().getApplicationInfo();
        CharSequence label = info.loadLabel(app().getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getVersion() {
        PackageInfo info = packageInfo(0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode() {
        PackageInfo info = packageInfo(0);
        return info == null ? 0 : info.versionCode;
    }

    public static int getMinSdkVersion() {
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices get 0.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? app().getApplicationInfo().minSdkVersion : 0;
    }

    public static int getTargetSdkVersion() {
        return app().getApplicationInfo().targetSdkVersion;
    }

    public static String getBuildType() {
        // Reports "debug" whenever the installed app carries the debuggable flag.
        return (app().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    public static String getProcessName() {
        return app().getApplicationInfo().processName;
    }

    public static long getInstallTime() {
        PackageInfo info = packageInfo(0);
        return info == null ? 0 : info.firstInstallTime;
    }

    public static long getUpdateTime() {
        PackageInfo info = packageInfo(0);
        return info == null ? 0 : info.lastUpdateTime;
    }

    public static String getApkPath() {
        return app().getApplicationInfo().sourceDir;
    }

    public static long getApkSize() {
        String path = getApkPath();
        // File.length() gives 0 for a missing file, so a path with no file behind it also yields
        // 0.
        return path == null ? 0 : new File(path).length();
    }

    public static String getPrivateDataPath() {
        return app().getApplicationInfo().dataDir;
    }

    public static String getMd5() {
        return signatureDigest("MD5");
    }

    public static String getSha1() {
        return signatureDigest("SHA1");
    }

    public static String getSha256() {
        return signatureDigest("SHA256");
    }

    /**
     * Digest of the first signing certificate, as colon-separated upper-case hex.
     */
    private static String signatureDigest(String algorithm) {
        PackageInfo info = packageInfo(PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        // Only the first certificate is used, so an app with several signers is fingerprinted by
        // that one alone.
        Signature signature = info.signatures[0];
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // Masking with 0xff turns the signed byte into 0..255, and %02X pads it to two
                // digits: bytes 0x0A and -1 give "0A:FF".
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
