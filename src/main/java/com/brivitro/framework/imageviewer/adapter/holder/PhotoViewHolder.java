package com.brivitro.framework.imageviewer.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the image viewer that shows one photo.
 */
public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public PhotoViewHolder(View itemView) {
        super(itemView);
    }
}
