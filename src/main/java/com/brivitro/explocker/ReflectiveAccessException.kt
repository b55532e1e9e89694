package com.brivitro.explocker

/**
 * The IllegalAccessException is kept as the cause.
 */
internal class ReflectiveAccessException(cause: IllegalAccessException) : Exception(cause)
