/*
 * Drag listener for VideoPlayer2 that holds a video view holder and an item animator callback; it
 * declares no methods of its own.
 */
package com.brivitro.explocker;

import com.brivitro.framework.imageviewer.adapter.holder.VideoViewHolder;
import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer2;

public class VideoPlayerCallback implements VideoPlayer2.DragListener{

    public final VideoViewHolder holder;
    public final ItemAnimatorCallback item;

    public VideoPlayerCallback(VideoViewHolder holder, ItemAnimatorCallback item) {
        this.holder = holder;
        this.item = item;
    }
}
