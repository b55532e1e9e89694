/*
 * Wraps a two-argument block as a flow, and collecting it just runs that block with the given
 * emitter and continuation. A suspension is passed through unchanged, and any other result is
 * reported as Unit.
 */
package com.brivitro.explocker;

public final class FlowBuilder<T> extends FlowBase<T> {
    public final Function2<Emitter<? super T>, Continuation2<? super Unit>, Object> block;

    public FlowBuilder(Function2<? super Emitter<? super T>, ? super Continuation2<? super Unit>, ? extends Object> function2) {
        // The double cast only drops the wildcard bounds, so it is unchecked and the block's real
        // argument types are not verified here.
        this.block = (Function2<Emitter<? super T>, Continuation2<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public Object collect(Emitter<? super T> emitter, Continuation2<? super Unit> continuation) {
        Object invoke = this.block.invoke(emitter, continuation);
        // A suspended block returns the COROUTINE_SUSPENDED marker, which must reach the caller as
        // is so it can resume later; any other result is replaced by Unit.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
