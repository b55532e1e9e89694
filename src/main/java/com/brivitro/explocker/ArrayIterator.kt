/*
 * Walks an array front to back as a Kotlin Iterator.
 */
package com.brivitro.explocker

import java.util.NoSuchElementException

internal class ArrayIterator<T>(val array: Array<out T>) : Iterator<T> {
    var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment, so index stays at array.size and hasNext keeps
            // returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
