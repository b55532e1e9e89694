/*
 * Extends HasType with a getType accessor that yields an ImageFormat.
 */
package com.brivitro.explocker;

public interface ImageTypeHolder extends HasType {
    ImageFormat getType();
}
