/*
 * Declares a frame source by width, height, frame count, loop count and delay, with a non-null
 * data buffer, a possibly null Bitmap, and clear and recycle calls.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface FrameSource {

    interface Listener {
    }

    int getWidth();

    int getHeight();

    int getFrameCount();

    int getLoopCount();

    int getDelay();

    @NonNull
    ByteBuffer getData();

    @Nullable
    Bitmap getBitmap();

    void clear();

    void recycle();
}
