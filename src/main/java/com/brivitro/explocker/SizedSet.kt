/*
 * Subclasses must implement add and size, which replaces AbstractCollection's add that throws
 * UnsupportedOperationException.
 */
package com.brivitro.explocker

import java.util.AbstractSet

public abstract class SizedSet<E> : AbstractSet<E>(), MutableSet<E>, CollectionMarker {
    abstract override fun add(element: E): Boolean

    abstract override val size: Int
}
