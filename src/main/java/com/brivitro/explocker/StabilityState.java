/*
 * Three states: STABLE plus two separate unstable kinds, FIR_UNSTABLE and IR_UNSTABLE.
 */
package com.brivitro.explocker;

public enum StabilityState {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE
}
