package com.brivitro.explocker;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The picture file types (lower-case extensions) that the compressor takes.
 */
public final class ImageFormats {
    public static final List<String> formats = Collections.unmodifiableList(Arrays.asList("jpg", "jpeg", "png", "webp"));

    private ImageFormats() {
    }
}
