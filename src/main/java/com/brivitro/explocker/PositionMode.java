/*
 * Two position modes with fixed int codes, 0 for RELATIVE and 1 for ABSOLUTE. fromInt turns a code
 * into its mode and intValue turns a mode back into its code.
 */
package com.brivitro.explocker;

public enum PositionMode {
    RELATIVE(0),
    ABSOLUTE(1);

    public static PositionMode fromInt(int value) {
        switch (value) {
            case 0:
                return RELATIVE;
            case 1:
                return ABSOLUTE;
        }
        // Any other code, such as 2, throws IllegalArgumentException with the value in its
        // message.
        throw new IllegalArgumentException(StringUtils.concatInt("Unknown enum value: ", value));
    }

    public final int intValue() {
        return this.mIntValue;
    }

    private PositionMode(int intValue) {
        this.mIntValue = intValue;
    }

    private final int mIntValue;
}
