/*
 * Drives a VideoPlayer's views from ImageCallback events. While loading, it shows the preview and
 * start button. Once a path is ready, it hides them and the loading view, sets the path on the
 * TexturePlayer and prepares or starts it.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.imageviewer.widgets.video.TexturePlayer;
import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;

public class VideoPlayerListener2 implements ImageDownloader.ImageCallback {

    public final VideoPlayer player;

    public VideoPlayerListener2(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    public void onVideoReady(String path) {
        player.preview.setVisibility(View.GONE);
        player.startButton.setVisibility(View.GONE);
        player.loadingView.setVisibility(View.GONE);
        player.videoView.setVideoPath(path);
        TexturePlayer videoView = player.videoView;
        // A TexturePlayer not yet prepared goes through prepare, while one already prepared starts
        // playback right away.
        if (!videoView.prepared) {
            videoView.prepare();
        } else {
            videoView.startPlayback();
        }

    }

    public void onVideoLoading(String path) {
        player.preview.setVisibility(View.VISIBLE);
        player.startButton.setVisibility(View.VISIBLE);
        // The loading view stays hidden here as well, so only the preview and start button show
        // during loading.
        player.loadingView.setVisibility(View.GONE);
    }
}
