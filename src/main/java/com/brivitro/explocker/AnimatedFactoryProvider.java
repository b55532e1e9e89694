/*
 * Adapts an AnimatedFactoryV2Impl to AnimatedFactory by building an AnimatedDrawableImpl for each
 * fetch state and bounds rectangle.
 */
package com.brivitro.explocker;

import android.graphics.Rect;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

public class AnimatedFactoryProvider implements AnimatedFactory {
    public final AnimatedFactoryV2Impl animatedFactory;

    public AnimatedFactoryProvider(AnimatedFactoryV2Impl animatedFactory) {
        this.animatedFactory = animatedFactory;
    }

    @Override
    public AnimatedDrawable createAnimatedDrawable(ImageFetchState imageFetchState, Rect rect) {
        // The helper is made on the first call and kept in the factory's field, so every drawable
        // this factory creates afterwards shares that one AnimatedDrawableHelper.
        AnimatedFactoryV2Impl impl = animatedFactory;
        // created lazily and kept on the factory
        if (impl.a == null) {
            impl.a = new AnimatedDrawableHelper();
        }
        AnimatedDrawableHelper helper = impl.a;
        return new AnimatedDrawableImpl(helper, imageFetchState, rect);
    }
}
