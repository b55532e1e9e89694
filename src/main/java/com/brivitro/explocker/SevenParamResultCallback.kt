/*
 * Types a callback taking seven inputs and producing R, adding nothing beyond ResultCallback4.
 */
package com.brivitro.explocker

public interface SevenParamResultCallback<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : ResultCallback4<R>
