package com.brivitro.explocker;

import java.io.IOException;
import java.io.InputStream;

/**
 * One picture for Compressor to compress.
 */
public interface InputSource {

    InputStream open() throws IOException;

    String getPath();
}
