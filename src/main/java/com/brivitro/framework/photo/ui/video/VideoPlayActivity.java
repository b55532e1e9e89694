/*
 * Plays, full screen, the video whose path or URI string arrives in the VIDEO_PATH intent extra.
 * onCreate starts playback in a VideoView with a MediaController and finishes the activity when
 * playback completes or the close button is tapped. It also starts a polling loop on a main-thread
 * handler that mirrors the controller's visibility onto the close button. onDestroy suspends the
 * video and removes the pending poll, which ends the loop.
 */
package com.brivitro.framework.photo.ui.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.brivitro.explocker.LayoutIds4;
import com.brivitro.explocker.ViewIdResources;

public class VideoPlayActivity extends AppCompatActivity {

    public VideoView videoView;

    public MediaController mediaController;

    public AppCompatImageView ivClose;

    /**
     * Polling interval in milliseconds for controlsUpdater, so the close button's visibility lags
     * the controller by up to 100 ms.
     */
    public int updateDelay = 100;

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, the
     * main thread, so the runnable may touch views.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutIds4.activity_zmas_sdk_photo_video_play_layout);
        videoView = findViewById(ViewIdResources.videoView);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });

        // The extra must be present: the string is parsed directly with no fallback.
        Uri uri = Uri.parse(getIntent().getStringExtra("VIDEO_PATH"));
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        videoView.start();

        ivClose = findViewById(ViewIdResources.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Schedules the first tick; every later tick is scheduled by the runnable itself.
        handler.postDelayed(controlsUpdater, updateDelay);
    }

    // Keeps the close button visible only while the media controls are shown
    public Runnable controlsUpdater = new Runnable() {
        @Override
        public void run() {
            // Reposting before the check keeps the loop alive on every tick until onDestroy
            // removes it.
            handler.postDelayed(this, updateDelay);
            if (mediaController.isShowing()) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.suspend();
        // Without this removal the reposting runnable would keep running and keep referencing this
        // destroyed activity's views.
        handler.removeCallbacks(controlsUpdater);
    }
}
