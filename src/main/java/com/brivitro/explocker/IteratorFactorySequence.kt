/*
 * Each iterator call gets a fresh iterator from the factory and wraps it in IndexedIterator.
 */
package com.brivitro.explocker

class IteratorFactorySequence<T>(val iteratorFactory: Func0<Iterator<T>>) : Iterable<IndexedItem<T>>, MarkedSource {
    override fun iterator(): Iterator<IndexedItem<T>> = IndexedIterator(iteratorFactory.invoke())
}
