/*
 * Infers keyboard visibility on each global layout and reports it to an optional listener, even
 * when the state has not changed.
 */
package com.brivitro.explocker;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘可见性监听
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final ResultCallback6 listener;

    public KeyboardVisibilityListener(View rootView, ResultCallback6 listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = rootView.getRootView().getHeight();
        Log.e("TAG", visibleFrame.bottom+"#"+rootHeight);
        // Visible when more than a third of the root height lies below the visible frame, e.g.
        // root 1920 and bottom 1100 give 820 > 640, so true.
        boolean isVisible = (rootHeight - visibleFrame.bottom) > rootHeight / 3;
        if (listener != null) {
            listener.onResult(isVisible);
        }
    }
}
