/*
 * Coroutine that forwards its completion state to a wrapped continuation.
 */
package com.brivitro.explocker;

public class ResumeContinuation<T> extends AbstractCoroutine<T> implements Descriptor3 {
    public final Continuation2<T> continuation;

    public ResumeContinuation(CoroutineContext context, Continuation2<? super T> continuation) {
        super(context, true);
        this.continuation = (Continuation2<T>) continuation;
    }

    @Override
    public void resumeValue(Object state) {
        Continuation2<T> continuation = this.continuation;
        // The state is first converted by Args.recover, then resumed directly on the calling
        // thread.
        continuation.resumeWith(Args.recover(state, continuation));
    }

    @Override
    public void resumeCancelled(Object state) {
        // Unlike resumeValue, the cancelled path goes through DispatchHelper with the wrapped
        // continuation rather than resuming inline.
        DispatchHelper.dispatch(Closeables.wrap(continuation), Args.recover(state, continuation), null, 2);
    }

    @Override
    public final boolean isResumable() {
        return true;
    }

}
