/*
 * Two flex modes, each tied to a fixed int code: fromInt maps 0 to FLEX and 1 to NONE, and throws
 * IllegalArgumentException for any other code, such as 2.
 */
package com.brivitro.explocker;

public enum FlexMode {
    FLEX(0),
    NONE(1);

    private final int mIntValue;

    private FlexMode(int value) {
        mIntValue = value;
    }

    public static FlexMode fromInt(int value) {
        switch (value) {
            case 0:
                return FLEX;
            case 1:
                return NONE;
            default:
                throw new IllegalArgumentException(StringConcat.concatInt("Unknown enum value: ", value));
        }
    }

    public int intValue() {
        return mIntValue;
    }
}
