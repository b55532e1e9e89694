/*
 * Lazy value whose initializer runs on the first read of value; the result is cached and the
 * initializer released, with no locking.
 */
package com.brivitro.explocker

import java.io.Serializable

/**
 * [Lazy] implementation that computes its value on first access, without locking.
 */
class LazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
  private var initializer: (() -> T)? = initializer
  private var _value: Any? = UninitializedValue

  /**
   * Serializing forces the value and writes it as an InitializedLazy.
   */
  private fun writeReplace(): Any = InitializedLazy(value)

  override val value: T
    get() {
      // A sentinel, not null, marks the unset state, so a null result is cached too.
      if (_value === UninitializedValue) {
        _value = initializer!!()
        initializer = null
      }
      @Suppress("UNCHECKED_CAST")
      return _value as T
    }

  override fun isInitialized(): Boolean {
    return _value !== UninitializedValue
  }

  override fun toString(): String {
    return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
  }
}
