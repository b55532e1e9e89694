/*
 * Mutable key view over a BackingMap. Size, lookups, iteration, removal and clear go straight to
 * the map, so changes show in both. Adding always throws UnsupportedOperationException. Bulk
 * removes call checkIsMutable first, then use the SizedSet defaults.
 */
package com.brivitro.explocker

internal class MapKeySet<E>(@JvmField val backing: BackingMap<E, *>) :
    SizedSet<E>(), MutableSet<E>, CollectionMarker {
    override val size: Int get() = backing.size
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun contains(element: E): Boolean = backing.containsKey(element)
    override fun iterator(): MutableIterator<E> = backing.keysIterator()
    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    /**
     * A negative result from removeKey counts as not removed.
     */
    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0
    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()
    override fun clear() = backing.clear()
    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }
    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
