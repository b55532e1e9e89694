/*
 * Lazily flattens a source sequence: each source element is mapped through transformer, then
 * iterator turns the result into an iterator of E whose items are emitted in order.
 * FlatteningIterator holds the current inner iterator and advances the source only when that one
 * runs out, skipping empty inner iterators. Removal is unsupported.
 */
package com.brivitro.explocker

internal class TransformingSequence<T, R, E> constructor(private val sequence: IndexedSource<T>, private val transformer: Function1<T, R>, private val iterator: Function1<R, Iterator<E>>) : IndexedSource<E> {

    override fun iterator(): Iterator<E> = FlatteningIterator()

    private inner class FlatteningIterator : MutableIterator<E>, Marker21 {
        private val sourceIterator: Iterator<T> = sequence.iterator()
        private var itemIterator: Iterator<E>? = null

        override fun hasNext(): Boolean = prepareNext()

        override fun next(): E {
            // prepareNext guarantees itemIterator is non-null and has an element whenever it
            // returns true, which makes the !! safe.
            if (!prepareNext()) {
                throw NoSuchElementException()
            } else {
                return itemIterator!!.next()
            }
        }

        private fun prepareNext(): Boolean {
            if (itemIterator?.hasNext() == false) { // drop an exhausted item iterator
                itemIterator = null
            }
            // Skips sources whose inner iterator is empty; with source [a, b] mapping to [] and
            // [1], a is passed over and 1 is yielded.
            while (itemIterator == null) {
                if (!sourceIterator.hasNext()) { // no more elements in the source sequence
                    return false
                } else {
                    val newIterator = iterator.invoke(transformer.invoke(sourceIterator.next()))
                    if (newIterator.hasNext()) {
                        itemIterator = newIterator
                        return true
                    }
                }
            }
            // Reached only when the current itemIterator still had elements.
            return true
        }
        
        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
