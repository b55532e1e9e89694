/*
 * Two bitmap decoding preferences; DEFAULT names the ARGB_8888 one.
 */
package com.brivitro.explocker;

public enum ImageDecodeFormat {
    PREFER_ARGB_8888, 
    PREFER_RGB_565, 
    ;

    public static final ImageDecodeFormat DEFAULT = PREFER_ARGB_8888;
}
