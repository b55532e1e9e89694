package com.brivitro.explocker

/**
 * A 9 parameter function
 */
interface NineParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : ResultCallback4<R>
