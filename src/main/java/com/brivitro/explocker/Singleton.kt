package com.brivitro.explocker

/**
 * Declares no members; as an object it has exactly one instance.
 */
object Singleton
