/*
 * Gathers device, app, storage and memory facts as strings for crash reports. Static helpers read
 * system properties through the getprop command, probe for an su binary and report the brand.
 * Instance methods use the Context stored by the first getInstance call for package info,
 * ActivityManager memory figures and size formatting. Storage sizes come from StatFs as blocks
 * times block size, and total RAM is parsed from the first line of /proc/meminfo.
 */
package com.brivitro.framework.zmas.crash.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.brivitro.explocker.ExplockerUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DeviceUtils {


    /**
     * System property keys that getRomInfo queries one at a time; the order of the checks there,
     * not the order here, decides which value wins.
     */
    private static final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";
    private static final String KEY_VERSION_EMUI = "ro.build.version.emui";
    private static final String KEY_VERSION_OPPO = "ro.build.version.opporom";
    private static final String KEY_VERSION_SMARTISAN = "ro.smartisan.version";
    private static final String KEY_VERSION_VIVO = "ro.vivo.os.version";

    private static final int ERROR = -1;

    /**
     * Shared static result of the last getRomInfo call, overwritten on every call.
     */
    private static String mRom = "";


    private static DeviceUtils mInstance = new DeviceUtils();

    /**
     * Set only by the first getInstance call that finds it null, so later contexts are ignored;
     * instance methods dereference it, so getInstance must run before them.
     */
    private static Context mContext;


    public DeviceUtils() {

    }


    public static String getBrand() {
        return Build.BRAND;
    }

    public static DeviceUtils getInstance(Context context) {
        if (mContext == null) {
            mContext = context;
        }
        return mInstance;
    }

    public static void getMMemory() {

        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();//最大内存
        long totalMemory = runtime.totalMemory();//已经集得到的内存
        long freeMemory = runtime.freeMemory();//已经集得到的内存中的空闲空间
        long appMemory = runtime.totalMemory() - runtime.freeMemory(); // 应用已用内存
        long maxMb = maxMemory / (1024 * 1024);
        long totalMb = totalMemory / (1024 * 1024);
        long freeMb = freeMemory / (1024 * 1024);
        long appMb = appMemory / (1024 * 1024);

    }


    /**
     * Runs getprop for one key and returns the first line it prints: the empty string if starting
     * or reading throws an IOException, and null if the command prints nothing, since readLine
     * returns null at end of stream. The finally block closes the reader and the process's other
     * two streams, then destroys the process.
     */
    public static String getProp(String property) {
        String prop = "";
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop " + property);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            prop = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            e.getMessage();
        } finally {
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != process) {
                try {
                    process.getOutputStream().close();
                    process.getErrorStream().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                process.destroy();
            }
        }
        return prop;
    }


    /**
     * The && chain stops at the first key whose value is non-empty, and mRom keeps that value; the
     * assignments inside the condition do all the work, so the if body is empty. If all five are
     * empty, mRom holds whatever the last lookup returned.
     */
    public static String getRomInfo() {

        if (((TextUtils.isEmpty(mRom = getProp(KEY_VERSION_MIUI)) &&
                TextUtils.isEmpty(mRom = getProp(KEY_VERSION_EMUI))
                && TextUtils.isEmpty(mRom = getProp(KEY_VERSION_OPPO))
                && TextUtils.isEmpty(mRom = getProp(KEY_VERSION_VIVO)))
                && TextUtils.isEmpty(mRom = getProp(KEY_VERSION_SMARTISAN)))) {

        }
        return mRom;

    }


    /**
     * Returns true as soon as any of the six directories holds an su file that exists and is
     * executable; otherwise, or if a check throws, returns false.
     */
    public static boolean isRoot() {

        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (String path : paths) {
                File file = new File(path + "su");
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only for the MEDIA_MOUNTED state; a read-only mount or any other state gives false.
     */
    public boolean externalMemoryAvailable() {
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }


    public String getAppVersionName() {
        PackageInfo packageInfo = null;
        PackageManager manager = mContext.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(
                    mContext.getPackageName(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }


    /**
     * Returns versionCode as a decimal string, or "0" when the lookup threw and packageInfo stayed
     * null.
     */
    public String getAppVersionCode() {
        PackageInfo packageInfo = null;
        PackageManager manager = mContext.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(
                    mContext.getPackageName(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(packageInfo != null ? packageInfo.versionCode : 0);
    }


    /**
     * Available system RAM from ActivityManager, rendered by Formatter as a human-readable size
     * rather than a byte count.
     */
    public String getAvailMemory() {
        ActivityManager am = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return Formatter.formatFileSize(mContext, mi.availMem);// 将获取的内存大小规格化
    }


    /**
     * Free bytes on primary external storage as available blocks times block size, e.g. 1000
     * blocks of 4096 bytes gives "4096000"; the empty string when not mounted.
     */
    public String getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize + "";
        } else {
            return "";
        }
    }


    /**
     * Same block arithmetic on the data partition, with no mount check.
     */
    public String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize + "";
    }


    /**
     * Reads the same availMem as getAvailMemory but passes the raw byte count to
     * ExplockerUtils.appendLongString with a fresh builder instead of formatting it.
     */
    public String getAvailableMemory() {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availMem = memoryInfo.availMem;
        return ExplockerUtils.appendLongString(new StringBuilder(), availMem, "");
    }

    public String getPackageName() {
        return mContext.getPackageName();
    }


    /**
     * Builds a newline-separated report of package name, version code and name, Android release
     * with API level, then model, manufacturer and CPU ABI; each ExplockerUtils call gets the same
     * builder, a value, a newline and, for the first two, the next line's label.
     */
    public String getPhoneInfoToCrash() {
        StringBuilder builder = ExplockerUtils.newBuilder("PackageName:");
        builder.append(mContext.getPackageName()).append('\n');
        builder.append("VesionCode:").append(getAppVersionCode()).append('\n');
        builder.append("VersionName:").append(getAppVersionName()).append('\n');
        builder.append("OS Version:").append("Android ").append(Build.VERSION.RELEASE).append(", level").append(Build.VERSION.SDK_INT).append('\n');
        builder.append("Model:");
        ExplockerUtils.appendStringCharString(builder, Build.MODEL, '\n', "Hardware Model:");
        ExplockerUtils.appendStringCharString(builder, Build.MANUFACTURER, '\n', "CPU:");
        return ExplockerUtils.appendStringChar(builder, Build.CPU_ABI, '\n');
    }


    /**
     * Total bytes on primary external storage as block count times block size, or the empty string
     * when not mounted.
     */
    public String getTotalExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return totalBlocks * blockSize + "";
        } else {
            return "";
        }
    }


    public String getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize + "";
    }


    /**
     * Reads only the first meminfo line, splits it on whitespace and takes the second token as
     * kilobytes: "MemTotal:  3919760 kB" gives 3919760 * 1024 bytes, then a readable size. On any
     * exception ram stays 0 and a zero size is formatted.
     */
    public String getTotalMemory() {
        String ramStr = "";
        long ram = 0;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/meminfo");
            bufferedReader = new BufferedReader(fileReader, 8192);
            String[] arrayOfString = bufferedReader.readLine().split("\\s+");

            for (String str : arrayOfString) {
            }
            int firstNum = Integer.valueOf(arrayOfString[1]);
            // Multiplying by 1024L makes the product a long, so large kilobyte counts do not
            // overflow int.
            ram = (new Long(firstNum * 1024L));
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ramStr = Formatter.formatFileSize(mContext, ram);
        return ramStr;
    }


    /**
     * Returns total RAM in bytes as a plain decimal string: the line is cut from its MemTotal:
     * label and stripped of non-digits, so "MemTotal:  3919760 kB" becomes 3919760, then
     * 4013834240. Returns "0" when reading throws an IOException.
     */
    public String getTotalMemorySize() {
        String memInfoPath = "/proc/meminfo";
        String memTotalKb = "0";
        long totalMemoryBytes = 0;
        try {

            FileReader localFileReader = new FileReader(memInfoPath);
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 2048);
            String memTotalLine = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小

            memTotalLine = memTotalLine.substring(memTotalLine.indexOf("MemTotal:")); // 只留总内存大小

            localBufferedReader.close();
            memTotalKb = memTotalLine.replaceAll("\\D+", "");// replace "\D+"爲非數字的正則。

            totalMemoryBytes = Integer.parseInt(memTotalKb) * 1024l;// 獲得系統總內存，單位是KB，乘以1024轉換爲Byte
        } catch (IOException e) {
            e.printStackTrace();
        }
        return totalMemoryBytes + "";
    }

}
