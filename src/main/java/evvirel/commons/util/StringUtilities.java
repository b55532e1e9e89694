/*
 * Static string helpers that match text literally rather than as a regex, plus conversion between
 * bytes and lower-case hex.
 */
package evvirel.commons.util;

public class StringUtilities {

    public static String toStringWhenNull(String text, String whenNull) {
        return text == null ? whenNull : text;
    }

    /**
     * Replaces the first occurrence of word, taken literally.
     */
    public static String replaceWords(String text, String word, String replacement) {
        // An empty word matches at index 0, so the replacement is put in front of the text.
        int index = text.indexOf(word);
        if (index < 0) {
            return text;
        }
        return text.substring(0, index) + replacement + text.substring(index + word.length());
    }

    /**
     * Replaces every occurrence of word, taken literally.
     */
    public static String replaceWordsAll(String text, String word, String replacement) {
        // With an empty word, String.replace inserts the replacement around every character: "ab"
        // becomes "-a-b-" for "-".
        return text.replace(word, replacement);
    }

    /**
     * Lower-case hex, two digits a byte.
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xf drops the sign extension: for byte -1, b >> 4 is -1 and & 0xf gives
            // 15, so the pair is "ff".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /**
     * @throws IllegalArgumentException for an odd length or a non-hex digit
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            // Example: "7f" gives hi 7 and lo 15, so (7 << 4) | 15 = 127; "ff" gives 255, which
            // the cast wraps to -1.
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}
