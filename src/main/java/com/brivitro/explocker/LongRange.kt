/*
 * A closed range of Long values with step 1, whose start and endInclusive are the progression's
 * first and last.
 */
package com.brivitro.explocker

class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1), ClosedRange<Long> {
    override val start: Long
        get() = first

    override val endInclusive: Long
        get() = last

    override fun equals(other: Any?): Boolean {
        if (other is LongRange) {
            // All empty ranges equal each other whatever their bounds, so 5..1 equals 1..0.
            return isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        // Empty ranges share hash -1 to match equals; each other bound is folded to 32 bits by xor
        // with its upper half.
        return if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()
    }

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object {
        init {
            // An empty range of values of type Long, created when the class is loaded.
            LongRange(1, 0)
        }
    }
}
