/*
 * Frame layout that shows the default loading layout and spins its loading image without end. The
 * constructor starts the rotation. Detaching from the window cancels the animation and sets the
 * detached flag, so that a later startRotation call restarts the same animation object.
 */
package com.lib.basiclib.widget.varyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivitro.explocker.LayoutIds;
import com.brivitro.explocker.ViewIds;

public class DefaultLoadingView extends FrameLayout {
  public AppCompatImageView loadingImage;
  public Animation animation;
  public boolean detached = false;

  public DefaultLoadingView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(LayoutIds.default_loading_view, this, false);
    addView(view);
    loadingImage = view.findViewById(ViewIds.img_loading);
    startRotation();
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The animation is never null here, because the constructor's call to startRotation creates
    // it.
    animation.cancel();
    detached = true;
  }

  public void startRotation() {
    if (animation == null) {
      // The pivot sits at the image's centre, and the image makes one full turn every 800 ms,
      // repeating forever; the linear interpolator keeps the speed constant with no easing at each
      // lap.
      animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      animation.setDuration(800);
      animation.setRepeatCount(Animation.INFINITE);
      animation.setInterpolator(new LinearInterpolator());
      loadingImage.startAnimation(animation);
    } else if (loadingImage != null && detached) {
      loadingImage.startAnimation(animation);
    }
  }
}
