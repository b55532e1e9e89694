/*
 * Measures how long an image load takes, from submission to the final image being set, and hands
 * the elapsed milliseconds to the target drawable, which is then redrawn.
 */
package com.brivitro.explocker;

import android.graphics.drawable.Animatable;

public class ImageLoadTimingListener extends BaseControllerListener {
    public LoadTimeTarget drawable;
    /**
     * Stays -1 until onSubmit runs, so a final image without a prior submit yields a value near
     * the current clock time.
     */
    public long submitTime = -1;
    public long finalTime = -1;

    public ImageLoadTimingListener(LoadTimeTarget drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        finalTime = System.currentTimeMillis();
        if (drawable != null) {
            long timeTaken = finalTime - submitTime;
            // The target must be a TimedDrawable or this cast throws; e.g. submit at 1000 ms and
            // final at 1250 ms store 250.
            TimedDrawable timedDrawable = (TimedDrawable) drawable;
            timedDrawable.loadTimeMs = timeTaken;
            timedDrawable.invalidateSelf();
        }
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        submitTime = System.currentTimeMillis();
    }
}
