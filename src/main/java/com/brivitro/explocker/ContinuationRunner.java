/*
 * Job that creates a coroutine from the block without starting it and launches it only when run is
 * called.
 */
package com.brivitro.explocker;

public final class ContinuationRunner extends LoggingSubscriber {
    public final Continuation2<UnitValue> continuation;

    // Starts the lazily created coroutine once the job is started.
    @Override
    public void run() {
        try {
            CoroutineStarter.startCancellable(CoroutineIntrinsics.intercepted(continuation), ResultValue.constructor_impl(UnitValue.INSTANCE), null, 2);
        } catch (Throwable e) {
            // A failure while starting is not thrown; it completes this job as a failure result.
            resumeWith(ResultValue.constructor_impl(CoroutineIntrinsics.createFailure(e)));
        }
    }

    public ContinuationRunner(CoroutineContext2 parentContext, SuspendBlock<? super CoroutineScope2, ? super Continuation2<? super UnitValue>, ? extends Object> block) {
        super(parentContext, false);
        // This job is passed as both receiver and completion, so the block's result resumes this
        // job.
        this.continuation = CoroutineIntrinsics.createCoroutineUnintercepted(block, this, this);
    }
}
