/*
 * Wraps a Glide GifDrawable as a resource whose size, warm-up and release all go through the
 * drawable's frame loader. Initialization prepares the first frame for drawing. Recycling stops
 * playback, then clears the loader's requests, bitmaps and buffer and marks it recycled.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> implements Initializable {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    @NonNull
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        FrameLoader frameLoader = ((GifDrawable) this.drawable).state.frameLoader;
        int size = frameLoader.frameBuffer.size();
        // The result is getBitmapSize of the current frame's width, height and config, plus the
        // number of entries in the frame buffer, so each buffered frame adds one, not its pixel
        // size.
        return CollectionUtil.getBitmapSize(frameLoader.getCurrentFrame().getWidth(), frameLoader.getCurrentFrame().getHeight(), frameLoader.getCurrentFrame().getConfig()) + size;
    }

    @Override
    public void initialize() {
        ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        ((GifDrawable) this.drawable).stop();
        GifDrawable gifDrawable = (GifDrawable) this.drawable;
        gifDrawable.isRecycled = true;
        FrameLoader frameLoader = gifDrawable.state.frameLoader;
        frameLoader.requests.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        if (bitmap != null) {
            // The first-frame bitmap goes back to the pool, and the field is nulled so the same
            // bitmap is not returned twice.
            frameLoader.bitmapPool.put(bitmap);
            frameLoader.firstFrame = null;
        }
        frameLoader.loading = false;
        FrameLoader.FrameRequest frameRequest = frameLoader.nextRequest;
        if (frameRequest != null) {
            // Each of the three request slots is cleared through the request manager and then
            // nulled, so a later recycle skips requests already released.
            frameLoader.requestManager.clear(frameRequest);
            frameLoader.nextRequest = null;
        }
        FrameLoader.FrameRequest frameRequest2 = frameLoader.pendingRequest;
        if (frameRequest2 != null) {
            frameLoader.requestManager.clear(frameRequest2);
            frameLoader.pendingRequest = null;
        }
        FrameLoader.FrameRequest frameRequest3 = frameLoader.currentRequest;
        if (frameRequest3 != null) {
            frameLoader.requestManager.clear(frameRequest3);
            frameLoader.currentRequest = null;
        }
        frameLoader.frameBuffer.clear();
        frameLoader.recycled = true;
    }
}
