/*
 * Adapts an iterator so that each element comes paired with its zero-based position.
 */
package com.brivitro.explocker

internal class IndexedIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    
    override fun hasNext() = iterator.hasNext()
    
    override fun next(): IndexedValue<T> {
        // A negative index means the counter wrapped past Int.MAX_VALUE.
        val index = this.index++
        if (index < 0) ArrayUtils.throwIndexOverflow()
        return IndexedValue(index, iterator.next())
    }
}
