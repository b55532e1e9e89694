/*
 * Error value carried by failed API results: a numeric error type, optional code and sub-code
 * strings, and a message. The static factories copy each enum's getValue() into the matching
 * field, and the chained setters let callers adjust fields afterwards. Fields that a factory does
 * not set stay null.
 */
package com.brivitro.framework.zmas.window.data;

import androidx.annotation.NonNull;

public class ZMASError {

    /**
     * Starts as the DEFAULT type's value, so an error made with the bare constructor still reports
     * DEFAULT.
     */
    public int errorType = ZMASErrorType.DEFAULT.getValue();
    public String code;
    public String subCode;
    public String message;

    /**
     * The message comes from the exception type's value, while code and subCode stay null.
     */
    public static ZMASError exception(@NonNull ZMASExceptionType exceptionType) {
        ZMASError error = new ZMASError();
        error.errorType = ZMASErrorType.DEFAULT.getValue();
        error.message = exceptionType.getValue();
        return error;
    }

    public static ZMASError exception(@NonNull String message) {
        ZMASError error = new ZMASError();
        error.errorType = ZMASErrorType.DEFAULT.getValue();
        error.message = message;
        return error;
    }

    public static ZMASError exception(@NonNull ZMASErrorCode errorCode, @NonNull ZMASExceptionType exceptionType) {
        ZMASError error = new ZMASError();
        error.errorType = ZMASErrorType.DEFAULT.getValue();
        error.code = errorCode.getValue();
        error.message = exceptionType.getValue();
        return error;
    }

    public static ZMASError exception(@NonNull ZMASErrorType errorType, @NonNull ZMASExceptionType exceptionType) {
        ZMASError error = new ZMASError();
        error.errorType = errorType.getValue();
        error.message = exceptionType.getValue();
        return error;
    }

    /**
     * This is the only factory that fills code, type and message together; the manager uses it to
     * reject illegal-use requests.
     */
    public static ZMASError exception(@NonNull ZMASErrorCode errorCode, @NonNull ZMASErrorType errorType, @NonNull ZMASExceptionType exceptionType) {
        ZMASError error = new ZMASError();
        error.code = errorCode.getValue();
        error.errorType = errorType.getValue();
        error.message = exceptionType.getValue();
        return error;
    }

    public ZMASError() {
    }

    /**
     * Each setter returns this, so calls chain, for example new ZMASError().code(c).message(m).
     */
    public ZMASError code(String code) {
        this.code = code;
        return this;
    }

    public ZMASError errorType(int errorType) {
        this.errorType = errorType;
        return this;
    }

    public ZMASError message(String message) {
        this.message = message;
        return this;
    }

    public ZMASError subCode(String subCode) {
        this.subCode = subCode;
        return this;
    }

    @Override
    public String toString() {
        return "ZMASError{" +
                "errorType=" + errorType +
                ", code='" + code + '\'' +
                ", subCode='" + subCode + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
