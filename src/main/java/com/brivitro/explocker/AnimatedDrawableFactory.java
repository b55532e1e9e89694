/*
 * Adapts an AnimatedFactoryV2Impl to AnimatedFactory: each create call builds a new
 * AnimatedDrawableImpl from the fetch state, the bounds and a holder kept on the wrapped factory.
 */
package com.brivitro.explocker;

import android.graphics.Rect;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

public class AnimatedDrawableFactory implements AnimatedFactory {

    public final AnimatedFactoryV2Impl factory;

    public AnimatedDrawableFactory(AnimatedFactoryV2Impl factory) {
        this.factory = factory;
    }

    @Override
    public AnimatedDrawable create(ImageFetchState state, Rect rect) {

        // lazily create the shared holder on the factory
        if (factory.a == null) {
            factory.a = new PlaceholderHolder2();        }

        PlaceholderHolder2 holder = factory.a;

        // A new drawable is built on every call; only the holder is reused.
        return new AnimatedDrawableImpl(holder, state, rect);
    }
}
