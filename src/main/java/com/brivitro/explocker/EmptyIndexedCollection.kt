/*
 * Singleton source whose every index returns itself and whose iteration uses
 * EmptyElementIterator.INSTANCE.
 */
package com.brivitro.explocker

object EmptyIndexedCollection : IndexedSource, IterableSource {
    override fun atIndex(index: Int): IndexedSource {
        return this
    }

    override fun  iterator(): Iterator<Any> {
        return EmptyElementIterator.INSTANCE
    }
}
