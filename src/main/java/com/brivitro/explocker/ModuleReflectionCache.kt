/*
 * Holds reflected Method handles in one shared slot: EMPTY is an instance with all three handles
 * null, and cachedHandles starts null until something assigns it.
 */
package com.brivitro.explocker

import java.lang.reflect.Method

object ModuleReflectionCache {
    @JvmField
    val EMPTY = ModuleMethodHandles(null, null, null)
    @JvmField
    var cachedHandles: ModuleMethodHandles? = null
    class ModuleMethodHandles(@JvmField val getModuleMethod: Method?,
                              @JvmField val getDescriptorMethod: Method?,
                              @JvmField val nameMethod: Method?)
}
