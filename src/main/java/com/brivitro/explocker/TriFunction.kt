/*
 * Three-argument function type that is also a ResultCallback4 of its result type.
 */
package com.brivitro.explocker

interface TriFunction<P1, P2, P3, R> : ResultCallback4<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
