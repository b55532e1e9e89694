package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(@NonNull MessageDigest messageDigest);

    /**
     * Shared UTF-8 charset that implementations can use when writing text into the digest.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    int hashCode();

    @Override
    boolean equals(Object value);
}
