/*
 * Opens an asset as a ParcelFileDescriptor through the AssetManager and closes it by casting back,
 * filling the open, close and resource-type hooks of AssetLoader for that one type.
 */
package com.brivitro.explocker;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorLoader2 extends AssetLoader {
    public AssetFileDescriptorLoader2(AssetManager assets, String path) {
        super(assets, path);
    }

    @Override
    public Object openFd(AssetManager assetManager, String path) throws IOException {
        // Only the ParcelFileDescriptor is returned, so the start offset and length held by the
        // AssetFileDescriptor are not carried along with it.
        return assetManager.openFd(path).getParcelFileDescriptor();
    }

    @Override
    public void closeResource(Object resource) throws IOException {
        ((ParcelFileDescriptor) resource).close();
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getResourceClass() {
        return ParcelFileDescriptor.class;
    }
}
