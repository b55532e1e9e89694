/*
 * Keeps a VideoPlayer's overlay views in step with playback. Playing hides them, while pausing
 * shows the preview and start button again and sets the pause button to the play image.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.imageviewer.widgets.video.TexturePlayer;
import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;

public class VideoPlayerListener implements TexturePlayer.VideoListener {
  public final VideoPlayer player;

  public VideoPlayerListener(VideoPlayer player) {
    this.player = player;
  }

  @Override
  public void onPlaying() {
    // Hides the preview, start button and loading once playback starts.
    player.preview.setVisibility(View.GONE);
    player.startButton.setVisibility(View.GONE);
    player.loadingView.setVisibility(View.GONE);
  }

  /**
   * Pausing leaves the loading view hidden.
   */
  @Override
  public void onPaused() {
    player.startButton.setVisibility(View.VISIBLE);
    player.preview.setVisibility(View.VISIBLE);
    player.pauseButton.setImageResource(AppResources.jc_play_pressed);
  }
}
