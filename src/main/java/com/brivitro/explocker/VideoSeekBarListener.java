/*
 * Seeks the player's media to the bar's position once the user lets go of the thumb.
 */
package com.brivitro.explocker;

import android.widget.SeekBar;

import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;

/**
 * The player's seek bar (in milliseconds): letting go of it seeks the video there.
 */
public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoPlayer player;

    public VideoSeekBarListener(VideoPlayer player) {
        this.player = player;
    }

    /**
     * Moves while the user drags do not seek; only the release does.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With no media player yet, letting go does nothing, and the bar keeps the position it was
        // dragged to.
        if (player.videoView.mediaPlayer != null) {
            player.videoView.mediaPlayer.seekTo(seekBar.getProgress());
        }
    }
}
