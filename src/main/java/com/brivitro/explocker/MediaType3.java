package com.brivitro.explocker;

/**
 * Which media the photo picker offers: photos, videos or both.
 */
public enum MediaType3 {
    PHOTO,
    VIDEO,
    ALL
}
