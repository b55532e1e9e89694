package com.brivitro.explocker;

/**
 * String building shorthands.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The text followed by the number, e.g. "Unknown enum value: 3". */
    public static String concatInt(String text, int value) {
        return text + value;
    }

    /** Appends the number and the closing text and returns the builder's whole text. */
    public static String appendIntString(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the three strings in order and returns the builder's whole text. */
    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
