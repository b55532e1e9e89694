/*
 * Predicate that casts its argument to oe2 and is true only when sb2.w holds and rv2.狗子你变了 returns
 * non-null.
 */
package com.brivitro.explocker

internal object HasSpecialSignatureFilter : (yc2) -> Boolean {
    override fun invoke(it: yc2): Boolean {
        // Throws ClassCastException for anything that is not an oe2.
        val functionDescriptor = it as oe2
        return sb2.w(functionDescriptor)
                && rv2.狗子你变了(
            functionDescriptor,
            false,
            sj2(functionDescriptor),
            1
        ) != null
    }
}
