/*
 * Error categories numbered 0 to 4 in declaration order; getValue gives the stored number.
 */
package com.brivitro.framework.zmas.window.data;

/**
 * 错误类别，写入ZMASError.errorType
 */
public enum ZMASErrorType {
    DEFAULT(0),
    FORMAT_ERROR(1),
    STATUS(2),
    METHOD_NOT_FOUND(3),
    ILLEGAL_USE(4);

    private final int value;

    ZMASErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
