/*
 * Image view target that passes each loaded resource to a subclass for display. When the resource
 * is Animatable, it starts the animation and keeps a reference, so lifecycle stop and start calls
 * can pause and resume it. Load start, failure and clear first drop the resource, then set the
 * given drawable directly on the view.
 */
package com.brivitro.explocker;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> {
    @Nullable
    public Animatable animatable;

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    public abstract void setResourceInternal(@Nullable Z resource);

    /**
     * The resource is displayed before it is started, so the animation runs on what is shown. A
     * null or non-Animatable resource clears the stored reference.
     */
    public final void setResource(@Nullable Z resource) {
        setResourceInternal(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        setResource(resource);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The animation is stopped before setResource(null) discards the reference, because after
        // that it could no longer be stopped.
        sizeDeterminer.clearCallbacks();
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // setResource(null) runs first so any earlier animation reference is dropped; the
        // placeholder then overwrites whatever setResourceInternal(null) left on the view.
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        setResource(null);
        view.setImageDrawable(errorDrawable);
    }
}
