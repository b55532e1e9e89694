/*
 * Fixed range holding only 0.0. All instances are equal, and the hash is always 0 because 0.0
 * hashes to 0.
 */
package com.brivitro.explocker

class ZeroDoubleRange : ClosedRange<Double> {

    override val start: Double get() = 0.0
    override val endInclusive: Double get() = 0.0

    override fun equals(other: Any?): Boolean {
        return other is ZeroDoubleRange
    }

    override fun hashCode(): Int {
        return 0.0.hashCode() * 31 + 0.0.hashCode()
    }

    override fun toString(): String = "0.0..0.0"
}
