/*
 * Turns a rising count into a countdown: with minuend 10, an input of 0 maps to 10 and 9 maps to
 * 1.
 */
package com.brivitro.explocker

import io.reactivex.functions.Function

/**
 * 取中间值映射到实现倒计时
 * 比如：从10变为1
 */
class CountdownMapper(@JvmField val minuend: Long) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return (minuend - (t as Number).toLong()).toInt()
    }
}
