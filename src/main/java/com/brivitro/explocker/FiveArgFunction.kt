/*
 * Declares a callback type invoked with five typed arguments returning R.
 */
package com.brivitro.explocker

interface FiveArgFunction<P1, P2, P3, P4, P5, R> : ResultCallback4<R> {
   fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
