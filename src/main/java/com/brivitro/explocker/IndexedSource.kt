/*
 * Declares a generic source whose elements are read through an iterator of T.
 */
package com.brivitro.explocker

interface IndexedSource<T> {
    fun iterator(): Iterator<T>
}
