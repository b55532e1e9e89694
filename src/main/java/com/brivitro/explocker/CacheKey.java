/*
 * Cache key contract: keys feed a MessageDigest and define equality and hashing. The picker's
 * error codes implement it by digesting their enum name.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(@NonNull MessageDigest messageDigest);

    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    int hashCode();

    @Override
    boolean equals(Object value);

    /** The photo picker's error codes, handed to PickErrorListener.onError. */
    enum PickError implements CacheKey {
        MAX_COUNT, FILE_MAX_SIZE, VIDEO_PLAY;

        @Override
        public void updateDigest(@NonNull MessageDigest messageDigest) {
            // Digests the UTF-8 bytes of the constant's name, so renaming a constant changes its
            // key.
            messageDigest.update(name().getBytes(CHARSET));
        }
    }

    /**
     * Aliases letting callers refer to the error codes through CacheKey.
     */
    CacheKey MAX_COUNT = PickError.MAX_COUNT;
    CacheKey FILE_MAX_SIZE = PickError.FILE_MAX_SIZE;
    CacheKey VIDEO_PLAY = PickError.VIDEO_PLAY;
}
