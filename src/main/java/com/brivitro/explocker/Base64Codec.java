/*
 * Converts between bytes and standard Base64 text using the alphabet A-Z, a-z, 0-9, '+', '/' with
 * '=' padding. A static block builds two lookup tables before any call. decode maps chars to 6-bit
 * values and encode maps 6-bit values back to chars. Bad input makes decode return null rather
 * than throw, and a null argument to either method returns null.
 */
package com.brivitro.explocker;

public final class Base64Codec {
    // ////////////////////////////////////////////////////////////////////////////////

    // // Constants
    // ////////////////////////////////////////////////////////////////////////////////

    // 编码表
    public static final char[] encodeTable = new char[64];

    // 解码表
    public static final byte[] decodeTable = new byte[128];

    // 初始化编码解码表
    static {
        // Every slot starts at -1, so any ASCII char not filled in below counts as invalid;
        // isBase64Char relies on this.
        for (int i = 0; i < 128; ++i) {
            decodeTable[i] = -1;
        }
        // 'A'-'Z' map to 0-25, 'a'-'z' to 26-51, '0'-'9' to 52-61, then '+' is 62 and '/' is 63.
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte)(i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte)(i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte)(i - '0' + 52);
        }

        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // encodeTable is the inverse of decodeTable, so encodeTable[decodeTable[c]] == c for each
        // valid char.
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char)('A' + i);
        }

        for (int i = 0, j = 26; i + j <= 51; i++) {
            encodeTable[i + j] = (char)('a' + i);
        }
        for (int i = 0, j = 52; i + j <= 61; i++) {
            encodeTable[i + j] = (char)('0' + i);
        }

        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    // ////////////////////////////////////////////////////////////////////////////////

    // // Methods
    // ////////////////////////////////////////////////////////////////////////////////

    public static boolean isBase64Char(char c) {
        // The c < 128 test must come first because decodeTable has only 128 entries.
        return ((c < 128) && (decodeTable[c] != -1));
    }

    public static boolean isPadding(char c) {
        return (c == '=');
    }

    public static byte[] decode(String source) {

        if (source == null) {
            return null;
        }

        char[] chars = source.toCharArray();

        int sourceLen = 0;
        if (chars != null) {
            int charsLen = chars.length;
            // Whitespace is removed by compacting chars in place; sourceLen counts the kept chars,
            // and the rest of the array is ignored.
            for (int i = 0; i < charsLen; ++i) {
                // 去掉空白字符
                if (!((chars[i] == ' ') || (chars[i] == '\r') || (chars[i] == '\n') || (chars[i] == '\t'))) {
                    chars[sourceLen++] = chars[i];
                }
            }
        }
        // Input that is not a multiple of 4 chars is rejected; an empty or all-whitespace string
        // yields an empty array.
        if (sourceLen % 4 != 0) {
            return null;
        }

        int len = sourceLen / 4;
        if (len == 0) {
            return new byte[0];
        }

        // Sized for full groups; a padded last group is copied into a shorter array later.
        byte[] bytes = new byte[len * 3];

        int c1 = 0;
        int c2 = 0;
        int c3 = 0;
        int c4 = 0;
        byte a1 = 0;
        byte a2 = 0;
        byte a3 = 0;
        byte a4 = 0;

        int j = 0;
        // Every group but the last is decoded here, because only the last may hold padding.
        for (int i = 0; i < len - 1; i++) {
            c1 = chars[j++];
            if (!isBase64Char((char)c1)) {
                return null;
            }
            c2 = chars[j++];
            if (!isBase64Char((char)c2)) {
                return null;
            }
            c3 = chars[j++];
            if (!isBase64Char((char)c3)) {
                return null;
            }
            c4 = chars[j++];
            if (!isBase64Char((char)c4)) {
                return null;
            }
            a1 = decodeTable[c1];
            a2 = decodeTable[c2];
            a3 = decodeTable[c3];
            a4 = decodeTable[c4];
            // Four 6-bit values make three bytes: a1 with a2's top 2 bits, a2's low 4 with a3's
            // top 4, then a3's low 2 with a4.
            bytes[i * 3 + 0] = (byte)(a1 << 2 | a2 >> 4);
            bytes[i * 3 + 1] = (byte)((a2 & 0xf) << 4 | (a3 >> 2) & 0xf);
            bytes[i * 3 + 2] = (byte)(a3 << 6 | a4);
        }

        c1 = chars[j++];
        if (!isBase64Char((char)c1)) {
            return null;
        }
        c2 = chars[j++];
        if (!isBase64Char((char)c2)) {
            return null;
        }

        a1 = decodeTable[c1];
        a2 = decodeTable[c2];

        byte[] result = null;

        c3 = chars[j++];
        c4 = chars[j++];

        // 最后一组的起始位置
        int last = (len - 1) * 3;

        // With no padding, the last group decodes like the loop body and the full array is
        // returned.
        if (isBase64Char((char)c3) && isBase64Char((char)c4)) {
            a3 = decodeTable[c3];
            a4 = decodeTable[c4];
            bytes[last + 0] = (byte)(a1 << 2 | a2 >> 4);
            bytes[last + 1] = (byte)((a2 & 0xf) << 4 | ((a3 >> 2) & 0xf));
            bytes[last + 2] = (byte)(a4 | a3 << 6);
            return bytes;
        }

        // 'xx==' holds one byte, so a2's low 4 bits must be zero or the input is rejected.
        if (isPadding((char)c3) && isPadding((char)c4)) {
            if ((a2 & 0xf) != 0) {
                return null;
            }
            result = new byte[last + 1];
            System.arraycopy(bytes, 0, result, 0, last);
            result[last] = (byte)(a1 << 2 | a2 >> 4);
            return result;
        }

        // 'xxx=' holds two bytes and a3's low 2 bits must be zero, e.g. 'TWE=' gives T=19, W=22,
        // E=4, then 77 and (6<<4)|1=97, i.e. "Ma".
        if (!isPadding((char)c3) && isPadding((char)c4)) {
            byte a = decodeTable[c3];
            if ((a & 0x3) != 0) {
                return null;
            }
            result = new byte[last + 2];
            System.arraycopy(bytes, 0, result, 0, last);
            result[last + 0] = (byte)(a1 << 2 | a2 >> 4);
            result[last + 1] = (byte)((a2 & 0xf) << 4 | ((a >> 2) & 0xf));
        }

        // Result is still null here when the padding fits neither case, such as '=' in the third
        // slot only.
        return result;

    }

    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        int ibitWorkI = bytes.length * 8;
        if (ibitWorkI == 0) {
            return "";
        }

        // Output is ceil(bits/24) groups of 4 chars, e.g. 2 bytes = 16 bits give one group.
        int resultLen = (ibitWorkI % 24 != 0) ? ibitWorkI / 24 + 1 : ibitWorkI / 24;
        char[] result = new char[resultLen * 4];

        byte b1 = 0;
        byte b2 = 0;
        byte b3 = 0;
        byte b4 = 0;
        byte b5 = 0;

        byte b6 = 0;
        byte b7 = 0;

        byte temp = 0;

        int i = 0;
        int j = 0;
        for (i = 0; i < ibitWorkI / 24; i++) {
            b1 = bytes[(j++)];
            b2 = bytes[(j++)];
            b3 = bytes[(j++)];

            // Low bits are saved before b1 and b2 are shifted below: b4 keeps b2's low 4 bits, and
            // b5 keeps b1's low 2.
            b4 = (byte)(b2 & 0xf);

            b5 = (byte)(b1 & 0x3);

            // This acts as an unsigned shift: for a negative byte the sign-extended bits are
            // cleared by the XOR, e.g. 0x80 gives (-128>>2)^0xc0, which is byte 0x20 = 32.
            temp = ((b1 & 0xff) & 0x80) == 0 ? (byte)((b1 & 0xff) >> 2) : (byte)((b1 >> 2) ^ 0xc0);
            b1 = temp;

            temp = ((b2 & 0xff) & 0x80) == 0 ? (byte)((b2 & 0xff) >> 4) : (byte)((b2 >> 4) ^ 0xf0);
            b2 = temp;

            b6 = ((b3 & 0xff) & 0x80) == 0 ? (byte)((b3 & 0xff) >> 6) : (byte)((b3 >> 6) ^ 0xfc);
            b3 = ((b3 & 0xff) & 0x80) == 0 ? (byte)(b3 & 0x3f) : (byte)(b3 & 0x3f);

            // Each index is 6 bits (0-63): b1, then b1's low 2 with b2's high 4, then b2's low 4
            // with b3's high 2, then b3's low 6.
            result[i * 4 + 0] = encodeTable[b1];
            result[i * 4 + 1] = encodeTable[(b5 << 4 | b2)];
            result[i * 4 + 2] = encodeTable[(b4 << 2 | b6)];
            result[i * 4 + 3] = encodeTable[b3];
        }

        // encode the remaining one or two bytes and pad with '='
        if (ibitWorkI % 24 == 8) {
            // j now points past the last full group, so this reads the final byte; its low 2 bits
            // become the top of the second char.
            b1 = bytes[(j++)];

            b2 = (byte)(b1 & 0x3);

            b1 = ((b1 & 0xff) & 0x80) == 0 ? (byte)((b1 & 0xff) >> 2) : (byte)((b1 >> 2) ^ 0xc0);

            result[i * 4 + 0] = encodeTable[b1];
            result[i * 4 + 1] = encodeTable[(b2 << 4)];
            result[i * 4 + 2] = '=';
            result[i * 4 + 3] = '=';
        }
        if (ibitWorkI % 24 == 16) {
            // Sixteen bits fill two chars plus 4 bits of a third, e.g. 77, 97 give indices 19, 22
            // and 4, which is "TWE=".
            b1 = bytes[(j++)];

            b2 = bytes[(j++)];

            b3 = (byte)(b2 & 0xf);

            b4 = (byte)(b1 & 0x3);

            b1 = ((b1 & 0xff) & 0x80) == 0 ? (byte)((b1 & 0xff) >> 2) : (byte)((b1 >> 2) ^ 0xc0);
            b2 = ((b2 & 0xff) & 0x80) == 0 ? (byte)((b2 & 0xff) >> 4) : (byte)((b2 >> 4) ^ 0xf0);

            result[i * 4 + 0] = encodeTable[b1];
            result[i * 4 + 1] = encodeTable[b2 | b4 << 4];
            result[i * 4 + 2] = encodeTable[b3 << 2];
            result[i * 4 + 3] = '=';
        }

        return new String(result);
    }

}
