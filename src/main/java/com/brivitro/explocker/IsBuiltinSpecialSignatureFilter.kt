/*
 * Predicate that passes only when sb2.w holds, the name is in uk2.a_4, and both lookups return
 * non-null.
 */
package com.brivitro.explocker

internal object IsBuiltinSpecialSignatureFilter : (yc2) -> Boolean {
    override fun invoke(it: yc2): Boolean {
        return sb2.w(it)
                && uk2.a_4.contains(it.name)
                && rv2.狗子你变了(it, false, vj2.INSTANCE, 1)
            ?.let { overridden -> op2.くそったれ(overridden) }?.run {
                // Every branch gives a non-null value, so the outcome rests on the earlier checks
                // alone.
                when {
                    uk2.くそったれ.contains(this) -> uk2.b.ONE_COLLECTION_PARAMETER
                    // getValue throws NoSuchElementException if the key is absent.
                    uk2.kusipää.getValue(this) == uk2.c.NULL -> uk2.b.OBJECT_PARAMETER_GENERIC
                    else -> uk2.b.OBJECT_PARAMETER_NON_GENERIC
                }
            } != null
    }
}
