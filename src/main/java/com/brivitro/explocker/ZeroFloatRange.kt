/*
 * Closed float range that contains only 0.0; all instances compare equal and share one hash code.
 */
package com.brivitro.explocker

class ZeroFloatRange : ClosedRange<Float> {
    override val start: Float = 0.0f
    override val endInclusive: Float = 0.0f
    
    override fun equals(other: Any?): Boolean = other is ZeroFloatRange
    
    override fun hashCode(): Int = 0.0f.hashCode() * 31 + 0.0f.hashCode()
    
    override fun toString(): String = "0.0..0.0"
}
