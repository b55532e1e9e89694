/*
 * FrameLayout that takes every touch away from its children while either transition flag in
 * BridgeUtil is set. Otherwise it lets touches through.
 */
package com.brivitro.framework.imageviewer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

public class InterceptLayout extends FrameLayout {
    public InterceptLayout(@NonNull Context context) {
        super(context);
    }

    public InterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Checked for each event. Once it returns true, the children get ACTION_CANCEL and the
        // rest of the gesture goes to this view.
        return BridgeUtil.isTransitionRunning || BridgeUtil.isTransitioning;
    }
}
