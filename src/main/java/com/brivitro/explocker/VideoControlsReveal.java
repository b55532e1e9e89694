package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;

/**
 * Clears the player's loaded flag and shows its bottom layout.
 */
public class VideoControlsReveal implements Runnable {

  public final VideoPlayer player;

  public VideoControlsReveal(VideoPlayer player) {
    this.player = player;
  }

  /**
   * Changes view visibility, so it must run on the thread that owns the player's views.
   */
  @Override public void run() {
    player.loaded = false;
    player.bottomLayout.setVisibility(View.VISIBLE);
  }
}
