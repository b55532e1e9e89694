/*
 * Resumes a wrapped continuation while the thread context of its coroutine context is installed,
 * then restores the previous thread context.
 */
package com.brivitro.explocker;

public final class ResumeWithContext<T> extends ResumeContinuation<T> {
    @Override
    public void resumeValue(Object value) {
        // The value is unwrapped against the continuation before any thread state is changed.
        Object result = Args.unwrapResult(value, this.localContinuation);
        CoroutineContext context = this.localContinuation.getContext();
        // The returned token must go back to restoreThreadContext, and the finally block ensures
        // that happens even if resumeWith throws.
        Object update = ThreadContextHelper.updateThreadContext(context, null);
        try {
            this.localContinuation.resumeWith(result);
        } finally {
            ThreadContextHelper.restoreThreadContext(context, update);
        }
    }

    public ResumeWithContext(CoroutineContext context, Continuation2<? super T> continuation) {
        super(context, continuation);
    }
}
