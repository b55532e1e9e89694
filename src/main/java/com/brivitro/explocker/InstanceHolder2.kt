/*
 * Offers one public, nullable, mutable static slot for an InstanceHolder2.
 */
package com.brivitro.explocker

class InstanceHolder2 {

    companion object {
        @JvmField
        var instance: InstanceHolder2? = null
    }
}
