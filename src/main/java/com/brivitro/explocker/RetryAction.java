/*
 * Three retry choices, each of which can be combined with a PairedAction into a CombinedAction.
 */
package com.brivitro.explocker;

public enum RetryAction {
    PUSH_FORWARD,
    NEXT_VALID_TIME,
    ABORT;

    public CombinedAction and(PairedAction action) {
        return CombinedActions.of(this, action);
    }
}
