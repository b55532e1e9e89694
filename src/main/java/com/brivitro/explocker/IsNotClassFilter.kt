/*
 * Predicate that is true for anything not an instance of gd2.
 */
package com.brivitro.explocker

internal object IsNotClassFilter : (hd2) -> Boolean {
    override fun invoke(it: hd2): Boolean {
        return it !is gd2
    }

}
