/*
 * Function that ignores its rr2 argument and always returns 0.
 */
package com.brivitro.explocker

internal object ZeroIntFunction : (rr2) -> Int {
    override fun invoke(it: rr2): Int {
        return 0
    }
}
