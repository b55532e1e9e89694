/*
 * Two null-tolerant helpers that each walk a list once, in order, and build a new ArrayList using
 * the small callback interfaces declared here. The input list is not changed.
 */
package com.brivitro.framework.zmas.base.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public interface Filter<T> {
        boolean accept(T item);
    }

    public interface Converter<T, R> {
        R convert(T item);
    }

    /**
     * The items that the filter accepts, in order; a null list gives an empty list.
     */
    public static <T> List<T> filter(List<T> list, Filter<T> filter) {
        List<T> result = new ArrayList<>();
        // Null input yields an empty list rather than null.
        if (list == null) {
            return result;
        }
        for (T item : list) {
            if (filter.accept(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Results keep the input order and size; a converter returning null adds a null entry.
     */
    public static <T, R> List<R> convert(List<T> list, Converter<T, R> converter) {
        List<R> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T item : list) {
            result.add(converter.convert(item));
        }
        return result;
    }
}
