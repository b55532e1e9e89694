/*
 * Opens an asset path as a raw InputStream from an AssetManager and closes it afterwards,
 * supplying the open, close and type hooks that AssetLoader calls.
 */
package com.brivitro.explocker;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends AssetLoader<InputStream> {
    public AssetStreamLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public InputStream open(AssetManager assetManager, String str) throws IOException {
        // AssetManager.open throws IOException when the path is not among the assets.
        return assetManager.open(str);
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    @NonNull
    public Class<InputStream> getType() {
        return InputStream.class;
    }
}
