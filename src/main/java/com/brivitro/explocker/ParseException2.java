/*
 * ParseFailureException subtype with an optional message and no extra state.
 */
package com.brivitro.explocker;

public class ParseException2 extends ParseFailureException {

    public ParseException2() {
        super();
    }

    public ParseException2(String message) {
        super(message);
    }

}
