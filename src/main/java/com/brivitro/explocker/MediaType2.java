package com.brivitro.explocker;

/**
 * Enum of multimedia types.
 */
public enum MediaType2 {
    /**
     * Only images and videos are distinguished.
     */
    IMAGE,
    VIDEO
}
