package com.brivitro.explocker

/** 
 * The value type for IndexedValue objects.
 * Its destructuring to Int, and T. 
 * @param index the index of the element in the collection.
 * @param value the element in the collection at the specified [index].
 */
public data class IndexedValue<out T>(@JvmField public val index: Int, @JvmField public val value: T)
