/*
 * Orders map entries by their Int values through compareIntegers; a non-entry argument or a
 * non-Int value fails its cast.
 */
package com.brivitro.explocker

internal class EntryValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareIntegers((o1 as Map.Entry<*, *>).value as Int?, (o2 as Map.Entry<*, *>).value as Int?)
    }
}
