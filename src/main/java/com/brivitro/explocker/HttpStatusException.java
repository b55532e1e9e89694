/*
 * IOException that carries an HTTP status code, with UNKNOWN (-1) stored whenever no code is
 * given.
 */
package com.brivitro.explocker;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    public static final int UNKNOWN = -1;

    private static final long serialVersionUID = 1;

    private final int statusCode;

    /**
     * The message-only form stores -1, the same value as UNKNOWN.
     */
    public HttpStatusException(String msg) {
        this(msg, -1);
    }

    public HttpStatusException(String msg, int statusCode) {
        this(msg, statusCode, (Throwable) null);
    }

    /**
     * All other constructors end here; cause may be null.
     */
    public HttpStatusException(String msg, int statusCode, @Nullable Throwable cause) {
        super(msg, cause);
        this.statusCode = statusCode;
    }

    /**
     * The status-only form builds its message from a fixed prefix followed by the code.
     */
    public HttpStatusException(int statusCode) {
        this(StringUtils.concatInt("Http request failed with status code: ", statusCode), statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }
}
