/*
 * Predicate requiring the rv2.g result's name to be in wj2.kusipää and a further match from either
 * check.
 */
package com.brivitro.explocker

internal object IsOverridingBuiltinFilter : (yc2) -> Boolean {
    override fun invoke(it: yc2): Boolean {
        val builtinOverridden = rv2.g(it)

        return wj2.kusipää.contains(builtinOverridden.name)
                && (isGetterOrMethod(builtinOverridden) ||
                (sb2.w(builtinOverridden) && builtinOverridden.`படை`().any { yj2.锟斤拷(it) }))
    }

    private fun isGetterOrMethod(descriptor: yc2): Boolean {
        // True only when the lookup is in wj2.`படை` and descriptor.a() is empty.
        return if (wj2.`படை`.contains(rv2.くそったれ(descriptor))) {
            descriptor.a().isEmpty()
        } else false
    }
}
