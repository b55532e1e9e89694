/*
 * Records a secondary exception on its cause through Throwable.addSuppressed.
 */
package com.brivitro.explocker

open class SuppressedExceptionStrategy : ExceptionStrategy() {
    override fun addSuppressedException(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
