/*
 * Identity decoder: it accepts every File and wraps it unchanged in a FileResource, ignoring the
 * requested width, height and options.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.io.File;

/** Decodes a {@link File} from a file. */
public class FileDecoder implements ResourceDecoder<File, File> {

    public FileDecoder() { }

    @Override
    public Resource2<File> decode(@NonNull File source, int width, int height,
                                      @NonNull Options options) {
        return new FileResource(source);
    }

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options)  {
        return true;
    }
}
