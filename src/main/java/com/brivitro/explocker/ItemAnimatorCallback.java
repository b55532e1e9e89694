package com.brivitro.explocker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-dismiss hooks of a viewer page: drag (fraction of the height), release past the
 * threshold, and restore when let go short of it.
 */
public interface ItemAnimatorCallback {
    void onPreAdd(RecyclerView.ViewHolder holder);

    void onDrag(RecyclerView.ViewHolder holder, View view, Float delta);

    void onRelease(RecyclerView.ViewHolder holder, View view);

    void onRestore(RecyclerView.ViewHolder holder, View view, Float delta);

}
