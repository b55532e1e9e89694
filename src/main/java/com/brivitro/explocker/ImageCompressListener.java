package com.brivitro.explocker;

import java.io.File;

/**
 * The listener of one picture of FeedBackActivity's compression (its index in the list): passes
 * the result on to the shared model.
 */
public final class ImageCompressListener implements CompressCallback {
    public final int index;
    public final CompressCallback callback;

    public ImageCompressListener(int index, CompressModel model) {
        this.index = index;
        this.callback = model;
    }

    @Override
    public void onSuccess(File file) {
        callback.onSuccess(file);
    }

    @Override
    public void onError() {
        callback.onError();
    }
}
