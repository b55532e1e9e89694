/*
 * Forwards every list operation to delegate, mapping indices through elementIndexFor for get, set
 * and removeAt and through positionIndexFor for add; size and clear pass straight through.
 */
package com.brivitro.explocker

internal class DelegatingMutableList<T>(val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override fun add(index: Int, element: T) = delegate.add(positionIndexFor(index), element)
    override fun clear() = delegate.clear()
    override fun get(index: Int): T = delegate[elementIndexFor(index)]
    override val size: Int get() = delegate.size
    override fun removeAt(index: Int): T = delegate.removeAt(elementIndexFor(index))
    override fun set(index: Int, element: T): T = delegate.set(elementIndexFor(index), element)
}
