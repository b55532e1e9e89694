/*
 * AppRuntimeException subtype for parse failures, built with or without a message passed to the
 * superclass.
 */
package com.brivitro.explocker;

public class ParseFailureException extends AppRuntimeException {

    public ParseFailureException() {

    }

    public ParseFailureException(String s) {
        super(s);
    }
}
