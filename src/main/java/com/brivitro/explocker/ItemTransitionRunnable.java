/*
 * Animates a viewer item from its current bounds to full size: it starts a delayed transition on
 * the item view, then enlarges the photo or video child to fill its parent with zero start and top
 * margin, and the transition animates that layout change. While the animation runs, a static flag
 * on BridgeUtil is set to true, and onTransitionEnd sets it back to false, so other code can tell
 * whether an item transition is in progress.
 */
package com.brivitro.explocker;

import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.imageviewer.adapter.holder.PhotoViewHolder;
import com.brivitro.framework.imageviewer.adapter.holder.VideoViewHolder;
import com.brivitro.framework.imageviewer.widgets.PhotoView2;
import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer2;

public final class ItemTransitionRunnable implements Runnable {

    public final RecyclerView.ViewHolder holder;

    public ItemTransitionRunnable(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    public void run() {
        // ChangeBounds animates the size and position change and ChangeImageTransform animates the
        // image matrix change caused by the scale type switch; a TransitionSet plays both
        // together, here for 300 ms with deceleration.
        TransitionSet transitionSet = new TransitionSet();
        androidx.transition.Transition transition = new ChangeBounds();
        transitionSet.addTransition(transition);
        transition = new ChangeImageTransform();
        transitionSet.addTransition(transition);
        transitionSet.setDuration(300);
        transitionSet.setInterpolator(new DecelerateInterpolator());
        transitionSet.addListener(new Transition.TransitionListener() {
            public void onTransitionCancel(@NonNull Transition transition) {
            }

            public void onTransitionEnd(@NonNull Transition transition) {
                BridgeUtil.isTransitioning = false;
            }

            public void onTransitionPause(@NonNull Transition transition) {
            }

            public void onTransitionResume(@NonNull Transition transition) {
            }

            public void onTransitionStart(@NonNull Transition transition) {
                BridgeUtil.isTransitioning = true;
            }
        });
        // This call must come before the layout params change below: it records the current state
        // now and animates to the state produced by the next layout pass.
        TransitionManager.beginDelayedTransition((ViewGroup) holder.itemView, transitionSet);
        PhotoView2 photoView;
        VideoPlayer2 videoPlayer;
        RecyclerView.ViewHolder holder = this.holder;
        if (holder instanceof PhotoViewHolder) {
            photoView = (PhotoView2) holder.itemView.findViewById(ViewIds.photoView);
            // FIT_CENTER scales the whole image to fit inside the enlarged bounds while keeping
            // its aspect ratio.
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup.LayoutParams photoParams = photoView.getLayoutParams();
            // The view fills its parent in both dimensions.
            photoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            photoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Margins can only be reset on MarginLayoutParams; both branches then reapply the
            // params so the view requests a new layout.
            if (photoParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) photoParams).setMarginStart(0);
                ((ViewGroup.MarginLayoutParams) photoParams).topMargin = 0;
                photoView.setLayoutParams(photoParams);
            } else {
                photoView.setLayoutParams(photoParams);
            }
        } else if (holder instanceof VideoViewHolder) {
            // Videos get the same full-size layout, but their scale type is left unchanged because
            // only the photo view's is set.
            videoPlayer = (VideoPlayer2) holder.itemView.findViewById(ViewIds.videoPlayer);
            ViewGroup.LayoutParams videoParams = videoPlayer.getLayoutParams();
            videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (videoParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) videoParams).setMarginStart(0);
                ((ViewGroup.MarginLayoutParams) videoParams).topMargin = 0;
                videoPlayer.setLayoutParams(videoParams);
            } else {
                videoPlayer.setLayoutParams(videoParams);
            }
        }
    }
}
