package com.brivitro.explocker;

import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer;
import com.brivitro.framework.imageviewer.widgets.video.VideoPlayer2;

/**
 * The close button of a video page: releases the page as a drag past the threshold would.
 */
public class VideoPlayer2CloseListener implements VideoPlayer.CloseListener {

    public final VideoPlayer2 videoPlayer2;

    public VideoPlayer2CloseListener(VideoPlayer2 videoPlayer2) {
        this.videoPlayer2 = videoPlayer2;
    }

    public void onClose() {
        if (videoPlayer2.dragListener instanceof VideoPlayerCallback) {
            VideoPlayerCallback callback = (VideoPlayerCallback) videoPlayer2.dragListener;
            callback.item.onRelease(callback.holder, videoPlayer2);
        }
    }
}
