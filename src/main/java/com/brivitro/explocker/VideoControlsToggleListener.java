/*
 * Flips the player's loaded flag on each click and sets the bottom layout's visibility from the
 * new value: gone when loaded is true, visible when false.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;

/**
 * OnClickListener to show/hide the video controls
 */
public class VideoControlsToggleListener implements View.OnClickListener {

  public final VideoPlayer player;

  public VideoControlsToggleListener(VideoPlayer player) {
    this.player = player;
  }

  @Override public void onClick(View v) {
    player.loaded = !player.loaded;
    if (player.loaded) {
      player.bottomLayout.setVisibility(View.GONE);
    } else {
      player.bottomLayout.setVisibility(View.VISIBLE);

    }
  }
}
