/*
 * Holds one value per instance: the argument counts only on the call that creates the value, and
 * later calls return the stored value whatever they pass.
 */
package com.brivitro.explocker

// 按参数延迟创建并缓存实例（双重检查加锁），创建后释放 creator
open class LazyValue<T, A>(creator: (A) -> T) {
    /**
     * Volatile, so the unlocked read sees a value that another thread set inside the lock.
     */
    @Volatile @JvmField var value: T? = null
    @JvmField var initializer: ((A) -> T)? = creator

    fun getValue(arg: A): T {
        val existing = value
        if (existing != null) return existing

        synchronized(this) {
            val again = value
            if (again != null) return again
            val init = initializer!!
            val newValue = init(arg)
            value = newValue
            initializer = null
            return newValue
        }
    }
}
