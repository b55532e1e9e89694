package com.brivitro.explocker;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class ByteArrayPacker {
    /**
     * 将多个字节数组, 通过特殊的方式打包到一个字节数组里面
     * (每个数组前写入五位十进制的长度)
     */
    public static byte[] packByteArrays(byte[]... byteArrays) {
        // No arrays gives null, not an empty array.
        if (byteArrays.length == 0) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        DataOutputStream dataOutputStream = null;
        byte[] data = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // A null element throws NullPointerException, which is caught below, so the method
            // returns null.
            for (byte[] byteArray : byteArrays) {
                int byteArrayLength = byteArray.length;
                // Each chunk gets a five-digit length prefix. For example, arrays of 3 and 10
                // bytes pack as "00003"+3 bytes+"00010"+10 bytes, 23 bytes in total. Lengths over
                // 99999 write more digits. The digits come from Locale.US and the
                // platform charset.
                dataOutputStream.write(
                        String.format(
                                Locale.US,
                                "%05d",
                                byteArrayLength
                        ).getBytes(
                        )
                );
                //写入数据
                dataOutputStream.write(byteArray);
            }
            dataOutputStream.flush();
            //返回组合好的数据
            data = byteArrayOutputStream.toByteArray();
        } catch (Exception exception) {
            // Any failure is logged, and data stays null.
            ActivityPresenter.logException(exception);
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
            } catch (Exception ignored) {
            }

        }
        return data;
    }
}
