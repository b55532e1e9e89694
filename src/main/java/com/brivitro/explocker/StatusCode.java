/*
 * Wraps an integer status code. Its toString gives text such as "Status: 404", formatted with a
 * null locale.
 */
package com.brivitro.explocker;

import java.util.Locale;

public class StatusCode {

    public final int statusCode;

    public StatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return String.format((Locale) null, "Status: %d", statusCode);
    }
}
