/*
 * Declares a coroutine context element that wraps continuations and later releases them, found
 * through Key.
 */
package com.brivitro.explocker

interface CoroutineInterceptor : CoroutineContext2.Element {
    fun <T> interceptContinuation(continuation: Continuation2<T>): Continuation2<T>
    fun releaseInterceptedContinuation(continuation: Continuation2<*>)

    object Key : CoroutineContext2.Key<CoroutineInterceptor>
}
