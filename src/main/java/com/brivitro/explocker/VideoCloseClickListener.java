package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;

/**
 * The player's close button: hands the click to the player's close listener, if one is set.
 */
public class VideoCloseClickListener implements View.OnClickListener {

    public final VideoPlayer player;

    public VideoCloseClickListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.closeListener instanceof VideoPlayer2CloseListener) {
            ((VideoPlayer2CloseListener) player.closeListener).onClose();
        }
    }
}
