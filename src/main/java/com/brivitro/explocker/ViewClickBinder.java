package com.brivitro.explocker;

import android.view.View;

/**
 * Binds one click handler to several views at once. Null views are skipped, so a layout that
 * lacks one of them still gets the others bound.
 */
public final class ViewClickBinder {

    /** Receives the clicked view. */
    public interface ClickCallback<T> {
        void onClick(T view);
    }

    private ViewClickBinder() {
    }

    public static void bind(final ClickCallback<View> callback, View... views) {
        bindClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(v);
            }
        }, views);
    }

    public static void bindClick(ClickCallback<View> callback, View... views) {
        bind(callback, views);
    }

    public static void bindClickListener(View.OnClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
