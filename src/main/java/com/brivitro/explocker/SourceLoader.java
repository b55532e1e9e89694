package com.brivitro.explocker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a compression and where their results go; Compressor is built from its Builder.
 */
public class SourceLoader {

    public static class Builder {
        public final Context context;
        public final List<InputSource> sources = new ArrayList<>();
        /** The folder the compressed files are written to. */
        public String targetDir;
        /** Told of each picture's result. */
        public CompressCallback listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
