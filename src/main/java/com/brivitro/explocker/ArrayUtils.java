package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A new list of the given items, which the caller may change.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return asList(items);
    }
}
