/*
 * Static device facts: Build constants, the default locale, the ANDROID_ID, display size from the
 * application's resources, and byte counts for internal and external storage via StatFs. Methods
 * that need a Context take it from ApplicationManager's Application. Each storage size is block
 * count times block size, recomputed on every call.
 */
package com.brivitro.framework.zmas.base.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.brivitro.framework.zmas.app.ApplicationManager;

import java.io.File;
import java.util.Locale;

/**
 * 设备信息
 */
public class DeviceUtil {

    private static Application app() {
        return ApplicationManager.getInstance().getApplication();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getBrandModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getCpuType() {
        String[] abis = Build.SUPPORTED_ABIS;
        // SUPPORTED_ABIS lists the most preferred ABI first, so this returns the primary one; an
        // empty array gives "".
        return abis != null && abis.length > 0 ? abis[0] : "";
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The ANDROID_ID of this device and app signing key; empty when it can't be read.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        try {
            // A null value and any exception from the lookup both give an empty string.
            String id = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScreenWidth() {
        // Taken from the application's resources rather than from an activity, in pixels.
        DisplayMetrics metrics = app().getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = app().getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static long getRomTotalSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Both factors are long, so large volumes do not overflow: 2,000,000 blocks of 4096 bytes
        // give 8,192,000,000.
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public static long getRomAvailableSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Available blocks are those usable by apps, which can be fewer than the free blocks the
        // file system reports.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    public static boolean isSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getSDTotalSize() {
        // External sizes are 0 unless primary external storage is mounted; a read-only mount also
        // counts as not mounted here.
        if (!isSDCard()) {
            return 0;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public static long getSDAvailableSize() {
        if (!isSDCard()) {
            return 0;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /**
     * True when an su binary is found in one of the usual places.
     */
    public static boolean isRooted() {
        // Only file existence is tested; nothing is executed, and the first hit ends the loop.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
