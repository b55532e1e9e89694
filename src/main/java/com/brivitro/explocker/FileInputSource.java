/*
 * Supplies input from a file on disk: each open call starts a new FileInputStream that the caller
 * must close, and getPath reports the file's absolute path.
 */
package com.brivitro.explocker;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileInputSource implements InputSource {
    public final File file;

    public FileInputSource(SourceLoader.Builder builder, File file) {
        this.file = file;
    }

    @Override
    public InputStream open() throws IOException {
        return new FileInputStream(file);
    }

    @Override
    public String getPath() {
        return file.getAbsolutePath();
    }
}
