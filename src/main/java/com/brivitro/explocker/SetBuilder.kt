/*
 * Mutable set that keeps its elements as the keys of a BackingMap and hands size, lookup, add,
 * remove, clear and iteration to it. build() calls the map's build and returns this same instance
 * as a Set. Java serialization is allowed only once the map is read-only.
 */
package com.brivitro.explocker

import java.io.NotSerializableException
import java.io.Serializable

class SetBuilder<E>(private val backing: BackingMap<E, *>) :
    SizedSet<E>(), MutableSet<E>, Serializable, CollectionMarker {

    constructor() : this(BackingMap())

    constructor(initialCapacity: Int) : this(BackingMap(initialCapacity))

    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    /**
     * A non-negative result from addKey or removeKey counts as a change; a negative one does not.
     */
    override fun add(element: E): Boolean = backing.addKey(element) >= 0

    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

    override fun clear() = backing.clear()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    /**
     * The backing map's mutability check runs before the inherited bulk operation, even for an
     * empty collection.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    fun build(): Set<E> {
        backing.build()
        return this
    }

    /**
     * Java serialization hook: a set whose map is not read-only throws NotSerializableException,
     * otherwise it is written as a CollectionSerializationProxy tagged 1.
     */
    private fun writeReplace(): Any {
        if (!backing.isReadOnly) throw NotSerializableException("The set cannot be serialized while it is being built.")
        return CollectionSerializationProxy(this, 1)
    }
}
