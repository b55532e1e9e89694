/*
 * Plays a fade-out on a popup's view when the popup is dismissed. If the entry's view is a
 * PopupContainer, the fade runs on the container and takes its timing from the container's
 * controller. Otherwise it runs on the entry view and takes its timing from the entry's content
 * view. Nothing animates when the entry, its view or that timing view is missing, or when that
 * view is not showing.
 */
package com.brivitro.explocker;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.Objects;

public class PopupDismissAnimator implements DismissListener {
    public final PopupWindow2 popupWindow;

    public PopupDismissAnimator(PopupWindow2 popupWindow2) {
        this.popupWindow = popupWindow2;
    }

    @Override
    public void onDismiss(boolean z) {
        View view;
        PopupWindow2 popupWindow2 = this.popupWindow;
        // A null popup throws here, instead of being skipped like a missing entry.
        Objects.requireNonNull(popupWindow2);
        PopupWindow2.Entry entry = popupWindow2.entry;
        if (entry != null && (view = entry.view) != null) {
            if (view instanceof PopupContainer) {
                PopupContainer popupContainer = (PopupContainer) view;
                PopupContentView popupContentView = popupContainer.controller;
                if (popupContentView != null && popupContentView.isShowing()) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(popupContainer.getContext(), AnimationRes.basepopup_fade_out);
                    if (loadAnimation != null) {
                        // The duration is the longer of the resource's own duration and the
                        // controller's duration minus 200 ms. A 500 ms controller with a 250 ms
                        // fade gives 300 ms. A controller under 200 ms yields a negative value, so
                        // the resource duration wins.
                        long duration = popupContainer.controller.getAnimationDuration() - 200;
                        loadAnimation.setDuration(Math.max(loadAnimation.getDuration(), duration));
                        // Fill-after keeps the view at the faded end state once the animation
                        // finishes.
                        loadAnimation.setFillAfter(true);
                        popupContainer.startAnimation(loadAnimation);
                    }
                }
            } else {
                PopupContentView contentView = entry.contentView;
                if (contentView != null && contentView.isShowing()) {
                    // The context comes from the entry's owner here, because the view is not a
                    // container.
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(entry.getOwner().getContext(), AnimationRes.basepopup_fade_out);
                    if (loadAnimation2 != null) {
                        long animationDuration = entry.contentView.getAnimationDuration() - 200;
                        loadAnimation2.setDuration(Math.max(loadAnimation2.getDuration(), animationDuration));
                        loadAnimation2.setFillAfter(true);
                        entry.view.startAnimation(loadAnimation2);
                    }
                }
            }
        }
    }
}
