/*
 * Computes a file's MD5 as lowercase hex and checks it against an MD5 string supplied by a caller.
 * getFileMD5 streams the file through a MessageDigest in 1024-byte chunks and formats the digest
 * with bytesToHexString. compareFileMD5 first left-pads the supplied value to 32 characters with
 * getFullMD5, then compares without regard to case, so an uppercase or zero-stripped hash still
 * matches.
 */
package com.brivitro.framework.zmas.zpackage.utils;

import android.text.TextUtils;

import com.brivitro.framework.zmas.manager.ZMASManager;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileMD5Util {
    private static final String TAG = "FileMD5Util";

    public static String bytesToHexString(byte[] bArray) {
        StringBuilder sb = new StringBuilder("");
        // A null or empty array yields null, not an empty string.
        if (bArray == null || bArray.length <= 0) {
            return null;
        }
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 255 turns a negative byte into 0..255, so -1 gives "ff" rather than
            // "ffffffff"; a byte of 10 gives "a", which the next step pads to "0a".
            String sTemp = Integer.toHexString(bArray[i] & 255);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp);
        }
        return sb.toString();
    }

    public static boolean compareFileMD5(String md5FromInterface, String fileMD5) {
        String md5ForComparison = getFullMD5(md5FromInterface);
        // An empty or null supplied MD5 counts as a match, so no file check is made.
        if (TextUtils.isEmpty(md5ForComparison)) {
            return true;
        }
        ZMASManager.logger.debug("接口返回的md5:" + md5ForComparison + ",文件md5:" + fileMD5);
        if (md5ForComparison.equalsIgnoreCase(fileMD5)) {
            return true;
        }
        return false;
    }

    public static String getFileMD5(File file) {
        // Directories and missing paths return "", while read or digest failures return null.
        if (!file.isFile()) {
            return "";
        }
        byte[] buffer = new byte[1024];
        try (FileInputStream fis = new FileInputStream(file)) {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            while (true) {
                int len = fis.read(buffer, 0, 1024);
                if (len == -1) {
                    break;
                } else {
                    digester.update(buffer, 0, len);
                }
            }
            return bytesToHexString(digester.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Left-pads the md5 with zeros up to 32 characters
    private static String getFullMD5(String md5) {
        if (TextUtils.isEmpty(md5)) {
            return "";
        }
        // For example, a 30-character value gets padding 2 and becomes "00" plus the value; over
        // 32 characters the padding is negative, the loop does not run, and the value is returned
        // unchanged.
        int padding = 32 - md5.length();
        if (padding == 0) {
            return md5;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < padding; i++) {
            sb.append("0");
        }
        sb.append(md5);
        return sb.toString();
    }
}
