/*
 * Mutable holder of a public name and value string, both null until set.
 */
package com.brivitro.explocker;

public class TextPair {
    public String name;
    public String value;
}
