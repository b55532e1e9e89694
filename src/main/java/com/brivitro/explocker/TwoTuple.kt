package com.brivitro.explocker

import java.io.Serializable

/**
 * Serializable only when first and second are. toString prints "(first, second)".
 */
data class TwoTuple<out A, out B>(val first: A, val second: B) : Serializable {

    /**
     * Returns string representation of this tuple including its [first] and [second] values.
     */
    override fun toString(): String = StringBuilderUtils.newBuilderChar('(').append(first).append(", ").append(second).append(')').toString()
}
