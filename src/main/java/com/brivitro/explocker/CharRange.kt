/*
 * Inclusive character range stepping by one, with start and end read from the progression's first
 * and last.
 */
package com.brivitro.explocker

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char> {
    companion object {
        init {
            // An empty range (start after end), built once when the class is loaded.
            CharRange(1.toChar(), 0.toChar())
        }
    }

    override val start: Char get() = first

    override val endInclusive: Char get() = last

    override fun isEmpty(): Boolean = first > last

    /**
     * Any two empty ranges are equal whatever their bounds and share hash -1; for example,
     * 'a'..'c' hashes to 31*97+99 = 3106.
     */
    override fun equals(other: Any?): Boolean = other is CharRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first.code + last.code)

    override fun toString(): String = "$first..$last"
}
