package com.brivitro.framework.zmas.zpackage.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 字符串的 MD5（小写十六进制），用作下载文件的存储名
 */
public class MD5Util {

    /**
     * Null for a null text or when MD5 is unavailable.
     */
    public static String getMD5String(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return FileMD5Util.bytesToHexString(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }
}
