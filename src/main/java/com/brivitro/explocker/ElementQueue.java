/*
 * Generic contract for offering an element, reporting acceptance as a boolean.
 */
package com.brivitro.explocker;

public interface ElementQueue<E> {
    boolean offer(E element);
}
