/*
 * Unchecked wrapper that keeps a foreign throwable as cause under a fixed message.
 */
package com.brivitro.explocker;

/**
 * 包装非 Glide 代码抛出的异常
 */
public final class ForeignException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public ForeignException(Throwable e){
        super("Unexpected exception thrown by non-Glide code", e);
    }
}
