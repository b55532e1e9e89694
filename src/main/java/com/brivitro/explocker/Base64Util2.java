/*
 * Builds the standard Base64 alphabet once, at class load, as two lookup tables. encodeTable maps
 * a 6-bit value from 0 to 63 to its character, and decodeTable maps an ASCII code back to that
 * value or to -1. The two checks read only these tables and the '=' padding character.
 */
package com.brivitro.explocker;

/**
 * Base64工具
 *
 * 提供 Base64 编码表、解码表及字符判断
 *
 */
public final class Base64Util2 {

    // 解码表，用于 Base64 解码的查找表
    public static byte[] decodeTable = new byte[128];

    // 编码表，用于 Base64 编码的查找表
    public static char[] encodeTable = new char[64];

    static {
        // Every slot starts at -1, so any ASCII character outside the alphabet, such as '=' or a
        // space, reads as invalid.
        int i = 0;
        // 初始化解码表为 -1
        while (i < 128) {
            decodeTable[i] = (byte) -1;
            i++;
        }

        // 填充解码表
        for (char c = 'Z'; c >= 'A'; c--) {
            // Example: 'C' - 'A' + 0 gives 2, and encodeTable[2] is filled back with 'C' below.
            byte b = (byte) (c - 'A' + 0);
            decodeTable[c] = b;
        }
        for (char c = 'z'; c >= 'a'; c--) {
            byte b = (byte) (c - 'a' + 26);
            decodeTable[c] = b;
        }
        for (char c = '9'; c >= '0'; c--) {
            byte b = (byte) (c - '0' + 52);
            decodeTable[c] = b;
        }
        decodeTable[(int) '+'] = (byte) 62;
        decodeTable[(int) '/'] = (byte) 63;

        // 填充编码表
        for (char c = (char) 0; c <= 25; c = (char) (c + 1)) {
            encodeTable[c] = (char) ('A' + c);
        }
        for (char c = (char) 26; c <= 51; c = (char) (c + 1)) {
            encodeTable[c] = (char) ('a' + (c - 26));
        }
        for (char c = (char) 52; c <= 61; c = (char) (c + 1)) {
            encodeTable[c] = (char) ('0' + (c - 52));
        }
        encodeTable[62] = (char) '+';
        encodeTable[63] = (char) '/';
    }

    /**
     * 判断字符是否为 Base64 字符集中的有效字符
     */
    public static boolean isValidBase64Char(char c) {
        // The c < 128 test runs first, so a non-ASCII char never indexes past the 128-entry table.
        return c < 128 && decodeTable[c] != -1;
    }

    /**
     * 判断字符是否为 Base64 填充符
     */
    public static boolean isPadding(char c) {
        return c == '=';
    }
}
