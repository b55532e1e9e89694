/*
 * ArrayList subclass with static factories: copyOf copies an existing list, and of builds a list
 * from varargs, presized to their count.
 */
package com.brivitro.explocker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ObjectArrayList<E> extends ArrayList<E> {
    public static <E> ObjectArrayList<E> copyOf(List<E> list) {
        return new ObjectArrayList<>(list);
    }

    public static <E> ObjectArrayList<E> of(E... elements) {
        ObjectArrayList<E> list = new ObjectArrayList<>(elements.length);
        Collections.addAll(list, elements);
        return list;
    }

    public ObjectArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Copies the elements of list; a null list throws.
     */
    public ObjectArrayList(List<E> list) {
        super(list);
    }
}
