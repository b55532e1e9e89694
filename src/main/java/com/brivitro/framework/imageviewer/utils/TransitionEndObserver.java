/*
 * Lifecycle observer that ends any running androidx transitions on a view holder's item view
 * whenever its owner reports a lifecycle event. The cast requires that item view to be a
 * ViewGroup.
 */
package com.brivitro.framework.imageviewer.utils;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

public final class TransitionEndObserver implements LifecycleEventObserver {
    public final RecyclerView.ViewHolder holder;

    public TransitionEndObserver(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Runs on every event type, because the event is never checked.
        TransitionManager.endTransitions((ViewGroup) holder.itemView);
    }
}
