package com.brivitro.explocker

/**
 * 函数式接口十个参数
 */
interface TenParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> :
    ResultCallback4<R>
