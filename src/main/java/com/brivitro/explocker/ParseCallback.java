/*
 * Parses a value of type T from text at a given position, using a configuration context.
 */
package com.brivitro.explocker;

public interface ParseCallback<T> {
    T parse(CharSequence text, ParsePosition2 pos, ConfigurationContext config);
}
