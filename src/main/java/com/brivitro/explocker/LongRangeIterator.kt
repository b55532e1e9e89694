/*
 * Iterates a Long progression from first by step, stopping after the value equal to last has been
 * returned.
 */
package com.brivitro.explocker

import java.util.NoSuchElementException

class LongRangeIterator(first: Long, last: Long, step: Long) : LongIterator() {
    private val finalElement: Long = last
    /**
     * The range is empty when step points away from last, e.g. first 5, last 3, step 1 gives
     * false.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: Long = step
    /**
     * For an empty range next starts at finalElement, so the first nextLong call throws.
     */
    private var next: Long = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Returning finalElement clears hasNext, so a further call throws instead of stepping past
        // last.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
