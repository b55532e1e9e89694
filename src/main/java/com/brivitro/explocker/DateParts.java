/*
 * Read-only date parts: year, month and day of month, plus a string form.
 */
package com.brivitro.explocker;

public interface DateParts {
    int getYear();
    int getMonth();
    int getDayOfMonth();
    @Override
    String toString();
}
