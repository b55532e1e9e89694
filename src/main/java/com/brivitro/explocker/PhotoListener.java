package com.brivitro.explocker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.framework.imageviewer.widgets.PhotoView2;

/**
 * Drag and click listener of one photo page: the page's holder and position, the viewer's drag
 * hooks and its click callback.
 */
public class PhotoListener implements PhotoView2.DragListener {

    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final ItemAnimatorCallback callback;
    public final PhotoClickCallback clickListener;

    public PhotoListener(RecyclerView.ViewHolder holder, int position, ItemAnimatorCallback callback, PhotoClickCallback clickListener) {
        this.holder = holder;
        this.position = position;
        this.callback = callback;
        this.clickListener = clickListener;
    }

    public interface PhotoClickCallback {
        void onPhotoClick(int position, View view);
    }
}
