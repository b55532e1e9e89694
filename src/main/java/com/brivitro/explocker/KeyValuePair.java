/*
 * Mutable pair of two strings, set together by the constructor and reassignable afterwards.
 */
package com.brivitro.explocker;

public class KeyValuePair{
    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
}
