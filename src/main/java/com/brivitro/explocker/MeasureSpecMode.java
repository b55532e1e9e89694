/*
 * Enum of three measure modes, each paired with an int code. intValue returns the code, and
 * fromInt maps 0, 1 and 2 back to the modes.
 */
package com.brivitro.explocker;

public enum MeasureSpecMode {
    UNDEFINED(0),
    EXACTLY(1),
    AT_MOST(2);
    
    private final int mIntValue;

    public static MeasureSpecMode fromInt(int value) {
        if (value == 0) {
            return UNDEFINED;
        }
        if (value == 1) {
            return EXACTLY;
        }
        if (value == 2) {
            return AT_MOST;
        }
        // Any other code, for example 3 or -1, throws IllegalArgumentException with the value in
        // the message.
        throw new IllegalArgumentException(StringHelper.concatInt("Unknown enum value: ", value));
    }

    public int intValue() {
        return this.mIntValue;
    }

    private MeasureSpecMode(int intValue) {
        this.mIntValue = intValue;
    }
}
