/*
 * Function that casts to xc2 and yields its type parameters as a lazy sequence.
 */
package com.brivitro.explocker

internal object TypeParametersGetter : (hd2) -> Sequence<ue2> {
    override fun invoke(it: hd2): Sequence<ue2> {
        return (it as xc2).typeParameters.asSequence()
    }
}
