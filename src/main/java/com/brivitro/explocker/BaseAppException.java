/*
 * Application exception type with no behaviour of its own; each constructor forwards to
 * BaseException's matching constructor.
 */
package com.brivitro.explocker;

public class BaseAppException extends BaseException {

    private static final long serialVersionUID = -2143571074341228994L;

    public BaseAppException() {
    }

    public BaseAppException(String msg) {
        super(msg);
    }

    public BaseAppException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
