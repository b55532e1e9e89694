/*
 * Runnable that triggers the player's pause button through performClick, so its click listener
 * runs as if the button were tapped.
 */
package com.brivitro.explocker;

import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;

public class VideoClickRunnable implements Runnable {
  public final VideoPlayer player;

  public VideoClickRunnable(VideoPlayer player) {
    this.player = player;
  }

  @Override
  public void run() {
    player.pauseButton.performClick();
  }
}
