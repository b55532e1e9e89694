package com.brivitro.explocker;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Settings the scanners share.
 */
public final class ScanConstants {
    /** The charset a decoded code's bytes are read in. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private ScanConstants() {
    }
}
