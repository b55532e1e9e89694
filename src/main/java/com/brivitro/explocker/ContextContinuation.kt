/*
 * Continuation base that holds a context, by default the predecessor's, and caches the
 * continuation returned by the context's interceptor.
 */
package com.brivitro.explocker

abstract class ContextContinuation(
    predecessor: Continuation2<Any?>?,
    private val _context: ContinuationContext?
) : BaseContinuation(predecessor) {
    constructor(predecessor: Continuation2<Any?>?) : this(predecessor, predecessor?.context)

    @Transient
    private var intercepted: Continuation2<Any?>? = null

    override val context: ContinuationContext
        get() = _context!!

    /**
     * The interceptor is asked once; when there is none, the continuation itself is cached.
     */
    fun intercepted(): Continuation2<Any?> =
        intercepted
            ?: (context[CoroutineInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    /**
     * Releases through the interceptor only when it returned a different continuation, then
     * replaces the cache with the completed marker.
     */
    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[CoroutineInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation.INSTANCE
    }
}
