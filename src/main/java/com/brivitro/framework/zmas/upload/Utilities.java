/*
 * Builds the request signature for file uploads: the three inputs are sorted, joined, hashed with
 * SHA-1 and returned as 40 uppercase hex characters.
 */
package com.brivitro.framework.zmas.upload;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * 工具类
 */
public final class Utilities {

    // 构造方法私有
    private Utilities() {
    }

    private static String byteToHexStr(byte thisByte) {
        // Each byte becomes two uppercase hex digits, high nibble first. The & 0x0f after the
        // unsigned shift keeps a negative byte in range, so (byte) -1 yields FF and 0x3C yields
        // 3C.
        char[] mChars = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        char[] chars = new char[]{
                mChars[(thisByte >>> 4 & 0x0f)],
                mChars[(thisByte & 0x0f)]
        };
        return new String(chars);
    }

    private static String byteToStr(byte[] theBytes) {
        StringBuilder builder = new StringBuilder();
        for (byte thisByte : theBytes) {
            builder.append(byteToHexStr(thisByte));
        }
        return builder.toString();
    }

    /**
     * 签名算法
     *
     * @param nonce       随机值
     * @param timeStamp   时间戳
     * @param uploadToken 上传口令
     * @return 获取签名的字符串
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     */
    public static String makeSignature(String nonce,
                                       String timeStamp, String uploadToken) throws NoSuchAlgorithmException {
        byte[] digest;
        String[] array = new String[3];
        array[0] = nonce;
        array[1] = timeStamp;
        array[2] = uploadToken;
        // 对数组字典序进行排序
        Arrays.sort(array);
        StringBuilder signatureStr = new StringBuilder();
        for (String arr : array) {
            signatureStr.append(arr);
        }
        String signatureStrA;
        signatureStrA = signatureStr.toString();
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        // getBytes uses the platform default charset, so non-ASCII input hashes to whatever bytes
        // that charset produces.
        digest = sha1.digest(signatureStrA.getBytes());
        return byteToStr(digest);
    }
}
