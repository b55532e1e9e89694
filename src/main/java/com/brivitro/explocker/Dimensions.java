/*
 * Mutable holder of an integer height and width, with no validation.
 */
package com.brivitro.explocker;

public class Dimensions {
    public int height;
    public int width;
}
