package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;

/**
 * The player's long click until a page sets its own: not handled, so the click goes on.
 */
public class VideoLongClickListener implements View.OnLongClickListener {

    public final VideoPlayer player;

    public VideoLongClickListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
