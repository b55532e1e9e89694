package com.brivitro.explocker

/** Compares two nullable counts, a null before any number (as kotlin.comparisons.compareValues). */
internal fun compareIntegers(a: Int?, b: Int?): Int = compareValues(a, b)
