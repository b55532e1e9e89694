/*
 * Declares an object whose string form reads the same as Kotlin's Unit.
 */
package com.brivitro.explocker

object Unit {
    override fun toString() = "kotlin.Unit"
}
