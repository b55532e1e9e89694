/*
 * Error handler that treats every error as unrecoverable, passing the state to its base.
 */
package com.brivitro.explocker;

public final class NoOpErrorHandler extends ErrorHandlerBase {
    public NoOpErrorHandler(StateBase state){
        super(state);
    }

    @Override
    public boolean isRecoverable(Throwable error) {
        return false;
    }
}
