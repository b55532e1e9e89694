/*
 * An Animation whose constructor accepts an AnimationConfig and keeps none of it.
 */
package com.brivitro.explocker;

import android.view.animation.Animation;

public class ConfigurableAnimation extends Animation {
    public ConfigurableAnimation(AnimationConfig animationConfig) {
    }
}
