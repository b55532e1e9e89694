package com.brivitro.explocker;

/**
 * A StringBuilder that starts with the given text, for building a string piece by piece.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static StringBuilder newBuilderOne(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder newBuilderTwo(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder newBuilderChar(char first) {
        return new StringBuilder().append(first);
    }
}
