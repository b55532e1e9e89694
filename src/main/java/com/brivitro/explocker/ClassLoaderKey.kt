/*
 * A map key that holds a class loader weakly and identifies it by reference identity.
 */
package com.brivitro.explocker

import java.lang.ref.WeakReference

class ClassLoaderKey(classLoader: ClassLoader) {
    val loaderRef: WeakReference<ClassLoader> = WeakReference(classLoader)
    /**
     * The hash is fixed at construction, so it stays stable after the loader is collected.
     */
    val identityHash: Int = System.identityHashCode(classLoader)

    override fun equals(other: Any?): Boolean {
        // Once both referents are collected, get() returns null on each side, so two cleared keys
        // compare equal.
        return other is ClassLoaderKey && this.loaderRef.get() === other.loaderRef.get()
    }

    override fun hashCode(): Int {
        return this.identityHash
    }

    override fun toString(): String {
        val loader = loaderRef.get()
        return loader?.toString() ?: "<null>"
    }
}
