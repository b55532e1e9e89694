/*
 * Wraps a sequence so it can be iterated once: the first iterator call atomically takes it, and
 * later calls throw IllegalStateException.
 */
package com.brivitro.explocker

import java.util.concurrent.atomic.AtomicReference

class ConsumeOnceSequence<T>(sequence: IndexedSource<T>) : IndexedSource<T> {
    val sequenceRef = AtomicReference<IndexedSource<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
