/*
 * Contract for making arrays of type T and reporting a given array's size, plus a count and a tag.
 */
package com.brivitro.explocker;

public interface ArrayFactory<T> {
    T newArray(int i);

    int getSize(T t);

    int getCount();

    String getTag();
}
