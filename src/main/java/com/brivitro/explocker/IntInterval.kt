/*
 * Represents a closed Int range with step 1 whose start and endInclusive come from the
 * progression's getFirst and getLast.
 */
package com.brivitro.explocker

internal class IntInterval(start: Int, endInclusive: Int):  IntStepProgression(start, endInclusive, 1), ClosedInterval<Int> {
    override val start: Int get() = getFirst()
    override val endInclusive: Int get() = getLast()
    /**
     * All empty intervals compare equal whatever their bounds, so 5..2 equals EMPTY.
     */
    override fun equals(other: Any?): Boolean = other is IntInterval && (isEmpty() && other.isEmpty() ||
            getFirst() == other.getFirst() && getLast() == other.getLast())

    /**
     * Every empty interval hashes to -1, matching equals.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * getFirst() + getLast())

    override fun isEmpty(): Boolean = getFirst() > getLast()

    override fun toString(): String = "${getFirst()}..${getLast()}"

    companion object {
        public val EMPTY: IntInterval = IntInterval(1, 0)
    }
}
