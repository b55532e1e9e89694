/*
 * Base for consumers that accept values through a suspending emit.
 */
package com.brivitro.explocker

abstract class ValueEmitter<in T> {

    abstract suspend fun emit(value: T)
}
