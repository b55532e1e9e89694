/*
 * Lazy value whose initializer may run on several threads at once. Only the first result stored
 * into _value by a compare-and-set is kept, and every caller gets that result. The Singleton
 * sentinel marks the uninitialized state.
 */
package com.brivitro.explocker

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SynchronizedLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile
    private var _value: Any? = Singleton
    @Volatile
    private var initializer: (() -> T)? = initializer
    
    private val final: Any = Singleton
    
    override val value: T
        get() {
            val value = _value
            if (value !== Singleton) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }
            
            // The initializer is read into a local because the winning thread may clear the field
            // at any moment.
            val initializer = initializer
            if (initializer != null) {
                val newValue: T = initializer.invoke()
                // Only the thread whose compare-and-set replaces Singleton clears the initializer;
                // a losing thread discards its own result.
                if (VALUE_UPDATER.compareAndSet(this, Singleton, newValue)) {
                    this.initializer = null
                    return newValue
                }
            }
            // This line is reached after a lost race or once the initializer has been cleared, and
            // in both cases _value already holds the winner's value.
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }
    
    override fun isInitialized(): Boolean = _value !== Singleton
    
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    
    /**
     * Serialization writes an InitializedLazyImpl holding the value, which forces initialization
     * first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
    
    companion object {
        // The updater finds the field by the name "_value", so renaming that field breaks it at
        // runtime.
        private val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazyImpl::class.java, Any::class.java, "_value")
    }
}
