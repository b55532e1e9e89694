package com.brivitro.explocker;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Compresses the pictures of its builder, each through a CompressTask; results reach the
 * listener on the given handler (the main thread when null).
 */
public class Compressor extends SourceLoader {

    public final List<InputSource> sources;
    public final CompressCallback listener;
    public final String targetDir;
    public final Handler handler;

    public Compressor(Builder builder, Handler handler) {
        this.sources = builder.sources;
        this.listener = builder.listener;
        this.targetDir = builder.targetDir;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }
}
