package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * List helpers the screens use: a list from items or an array, in reverse, or sorted.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new list of the items, which the caller may change. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> asList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Reverses the list in place. */
    public static <T> void reverse(List<T> list) {
        Collections.reverse(list);
    }

    /** A new list of the items, sorted by the comparator. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        List<T> sorted = new ArrayList<>();
        for (T item : items) {
            sorted.add(item);
        }
        Collections.sort(sorted, comparator);
        return sorted;
    }

    /** The collection's size, or the default when the items are no Collection. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
