/*
 * Presents a BackingMap's entries as a mutable set view. Size, lookups, iteration, clearing and
 * single removals go straight to the backing map, while adding entries is unsupported and throws.
 */
package com.brivitro.explocker

class MapEntrySetWrapper<K, V>(val backing: BackingMap<K, V>) : SizedSet<MutableMap.MutableEntry<K, V>>() {

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        throw UnsupportedOperationException()

    override fun clear() = backing.clear()

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean = backing.containsEntry(element)

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        backing.containsAllEntries(elements)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override val size: Int get() = backing.size

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean = backing.removeEntry(element)

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // backing.checkIsMutable() runs before the inherited bulk operation starts, and retainAll
        // keeps the same order.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

}
