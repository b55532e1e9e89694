/*
 * Abstract subclass that passes its state, whose type is bounded by StateBase, straight to the
 * JobDisposableHandle constructor and adds nothing else.
 */
package com.brivitro.explocker;

public abstract class BaseHolder<J extends StateBase> extends JobDisposableHandle<J> {

    public BaseHolder(J state) {
        super(state);
    }
}
