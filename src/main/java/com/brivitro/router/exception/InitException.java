/*
 * Unchecked exception raised with a message when initialization fails.
 */
package com.brivitro.router.exception;

/**
 *
 * 初始化时的异常
 */

public class InitException extends RuntimeException {


    public InitException(String message) {

        super(message);
    }

}
