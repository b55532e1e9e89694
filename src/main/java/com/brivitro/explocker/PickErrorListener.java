package com.brivitro.explocker;

/**
 * Told when the photo picker refuses an item (CacheKey.MAX_COUNT, FILE_MAX_SIZE, VIDEO_PLAY);
 * returning true closes the picker.
 */
public interface PickErrorListener {
    boolean onError(CacheKey code);
}
