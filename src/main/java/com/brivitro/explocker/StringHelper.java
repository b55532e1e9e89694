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

    /** Appends the three strings in order and returns the builder's whole text. */
    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
