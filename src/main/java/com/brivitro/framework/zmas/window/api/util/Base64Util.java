/*
 * Reads a whole file into memory in 1024-byte chunks and returns the Base64 text produced by
 * Base64Decoder.encode. A null or empty path returns "" at once. A missing file or any exception
 * while reading or encoding is printed and also leaves "", so "" is the result for every failure.
 */
package com.brivitro.framework.zmas.window.api.util;

import android.text.TextUtils;

import com.brivitro.explocker.Base64Decoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class Base64Util {

    public static String encodeFileToBase64(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return "";
        }
        File file = new File(imgPath);
        String base64 = "";
        try {
            // 读取图片字节数组
            try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            byte[] swap = new byte[1024];
            int b = 0;
            // read returns how many bytes it filled, and only that many are copied, so a short
            // last chunk adds no stale bytes.
            while ((b = in.read(swap)) != -1) {
                baos.write(swap, 0, b);
            }
            byte[] imgData = baos.toByteArray();
            baos.flush();
            baos.close();

            in.close();
            // 将字节数组Base64编码
            base64 = Base64Decoder.encode(imgData);// 返回Base64编码过的字节数组字符串
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64;
    }

}
