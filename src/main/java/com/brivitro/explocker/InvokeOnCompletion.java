/*
 * Completion handle for a job that passes the completion cause, null or a Throwable, straight to
 * the wrapped handler.
 */
package com.brivitro.explocker;

public final class InvokeOnCompletion extends JobDisposableHandle<StateBase> {
    public final Function1<Throwable, UnitValue> handler;

    public InvokeOnCompletion(StateBase job, Function1<? super Throwable, UnitValue> handler) {
        super(job);
        this.handler = (Function1<Throwable, UnitValue>) handler;
    }

    /**
     * The generic entry casts its argument to Throwable, so a value of any other type throws
     * ClassCastException; it returns the unit instance.
     */
    @Override
    public Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        this.handler.invoke(cause);
        return UnitValue.instance;
    }

    @Override
    public void invoke(Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public String toString() {
        // Produces text such as InvokeOnCompletion[InvokeOnCompletion@ followed by Args.hexHash of
        // this and a closing bracket.
        StringBuilder builder = StringHelper.builder("InvokeOnCompletion[").append(InvokeOnCompletion.class.getSimpleName()).append('@').append(Args.hexHash(this)).append(']');
        return builder.toString();
    }
}
