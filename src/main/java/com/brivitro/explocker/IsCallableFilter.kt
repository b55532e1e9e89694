/*
 * Predicate that is true only for instances of xc2.
 */
package com.brivitro.explocker

internal object IsCallableFilter : (hd2) -> Boolean {
    override fun invoke(it: hd2): Boolean {
        return it is xc2
    }
}
