/*
 * Plays a local video path into a TextureView. Once the surface texture exists, prepare() builds a
 * MediaPlayer on a Surface wrapping it and starts playback at once. While playing, a Timer task
 * samples position and duration every 300 ms and sends them as a "play" broadcast tagged with this
 * view's identity hash. The receiver registered while attached filters on that tag and writes the
 * formatted times into the VideoPlayer controls reached through the listener. Video size changes
 * rescale the texture to fit and center the video, and detaching releases the player and clears
 * the path.
 */
package com.brivitro.framework.imageviewer.widgets.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.brivitro.explocker.AppConfig3;
import com.brivitro.explocker.AppResources;
import com.brivitro.explocker.VideoPlayerListener;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class TexturePlayer extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCompletionListener {

    public MediaPlayer mediaPlayer;
    public Context context;
    public Surface surface;
    public String videoPath;
    public ProgressTask progressTask;
    public Timer timer;
    /**
     * Set only after a full prepare and start succeed, and cleared on detach; VideoPlayer's click
     * handler uses it to choose between prepare() and a plain resume.
     */
    public boolean prepared;
    public VideoListener videoListener;
    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow; the two must stay
     * paired, since unregistering a receiver that was never registered throws.
     */
    private final ProgressBroadCast progressBroadCast = new ProgressBroadCast();

    public TexturePlayer(Context context) {
        this(context, null);
    }

    public TexturePlayer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        setSurfaceTextureListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The "play" action is shared by every instance, which is why ProgressBroadCast checks the
        // source extra.
        this.context.registerReceiver(progressBroadCast, new IntentFilter("play"));
    }

    public String getVideoPath() {
        return videoPath;
    }

    public interface VideoListener {
        void onPlaying();

        void onPaused();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Surface creation is what triggers loading: prepare() needs this Surface, and it does
        // nothing unless a path was set beforehand.
        surface = new Surface(surfaceTexture);
        prepare();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        float vw = mediaPlayer.getVideoWidth();
        float vh = mediaPlayer.getVideoHeight();
        float max;
        float scaleHeight = vh * 1.0f / getHeight();
        float scaleWidth = vw * 1.0f / getWidth();
        // By default the texture is stretched to the view's bounds. The pre-scale maps it back to
        // the video's native size and the pre-translate centers it. The post-scale about the view
        // center then applies the reciprocal of the larger video/view ratio, so the whole video
        // fits and keeps its aspect.
        Matrix matrix = new Matrix();
        matrix.preTranslate((getWidth() - (int) vw) / 2, (getHeight() - (int) vh) / 2);
        matrix.preScale(vw / getWidth(), vh / getHeight());
        // Example: view 1080x1920, video 1920x1080 gives scaleWidth 1.78 and scaleHeight 0.56, so
        // max is 1/1.78 ≈ 0.56 and the video shows at 1080x608, centered with bands above and
        // below.
        if (scaleHeight >= scaleWidth) {
            max = 1 / scaleHeight;
            matrix.postScale(max, max, getWidth() / 2, getHeight() / 2);
        } else {
            max = 1 / scaleWidth;
            matrix.postScale(max, max, getWidth() / 2, getHeight() / 2);
        }
        setTransform(matrix);
        postInvalidate();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (videoListener != null) {
            ((VideoPlayerListener) videoListener).onPlaying();
            ((VideoPlayerListener) videoListener).onPaused();
        }
    }

    public final void prepare() {
        // A null or empty path makes this a no-op, so setVideoPath must come first.
        if (!TextUtils.isEmpty(videoPath)) {
            try {
                // Any earlier player is released before a new one is built, so repeated calls do
                // not keep two players alive.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.reset();
                mediaPlayer.setSurface(surface);
                mediaPlayer.setDataSource(videoPath);
                // Synchronous prepare blocks the calling thread until the source is ready. A bad
                // path or I/O error throws into the catch, leaving prepared unchanged and playback
                // unstarted.
                mediaPlayer.prepare();
                // Throws if the config instance is null, which also ends in the catch, after the
                // player is prepared but before it starts.
                Objects.requireNonNull(AppConfig3.getInstance());
                mediaPlayer.setLooping(false);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // On completion the controls go back to the start: progress 0 and "00:00".
                        if (videoListener != null) {
                            ((VideoPlayerListener) videoListener).onPlaying();
                            ((VideoPlayerListener) videoListener).onPaused();
                            ((VideoPlayerListener) videoListener).player.progressBar.setProgress(0);
                            ((VideoPlayerListener) videoListener).player.currentTime.setText("00:00");
                        }
                    }
                });
                mediaPlayer.setOnVideoSizeChangedListener(this);
                // Playback begins as soon as preparing ends; prepared is set only if startPlayback
                // returns without throwing.
                startPlayback();
                prepared = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void startPlayback() {
        if (mediaPlayer != null) {
            // Cancelling the old timer first keeps a single progress task running when playback is
            // resumed again and again.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            progressTask = new ProgressTask();
            // The first sample is taken at once, then one every 300 ms on the timer's own thread.
            timer.schedule(progressTask, 0, 300);
            mediaPlayer.start();
            // Once playback runs, the start button and preview are hidden and the pause icon is
            // switched.
            if (videoListener != null) {
                ((VideoPlayerListener) videoListener).player.startButton.setVisibility(GONE);
                ((VideoPlayerListener) videoListener).player.preview.setVisibility(GONE);
                ((VideoPlayerListener) videoListener).player.pauseButton.setImageResource(AppResources.jc_pause_pressed);
            }
        }
    }

    public class ProgressBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Drops broadcasts sent by other TexturePlayer instances, which use the same action.
            if (intent.getIntExtra("source", 0) != System.identityHashCode(TexturePlayer.this)) {
                return;
            }
            int position = intent.getIntExtra("position", 0);
            int max = intent.getIntExtra("max", 0);

            // Milliseconds become zero-padded mm:ss through digit arithmetic: 125000 ms gives 125
            // s, minute 2 and second 5, so "02:05". Minutes above 99 print all their digits, so
            // 100 minutes gives "100:00".
            int currentSecond = position / 1000;
            int currentMinute = currentSecond / 60;
            currentSecond = currentSecond % 60;

            int totalSecond = max / 1000;
            int totalMinute = totalSecond / 60;
            totalSecond = totalSecond % 60;

            String currentTime = "" + currentMinute / 10 + currentMinute % 10 + ":" + currentSecond / 10 + currentSecond % 10;
            String totalTime = "" + totalMinute / 10 + totalMinute % 10 + ":" + totalSecond / 10 + totalSecond % 10;

            // Receivers registered this way run on the main thread, so the views can be updated
            // directly here.
            if (videoListener != null) {
                ((VideoPlayerListener) videoListener).player.progressBar.setProgress(position);
                ((VideoPlayerListener) videoListener).player.progressBar.setMax(max);
                ((VideoPlayerListener) videoListener).player.currentTime.setText(currentTime);
                ((VideoPlayerListener) videoListener).player.totalTime.setText(totalTime);
            }
        }
    }

    public class ProgressTask extends TimerTask {

        @Override
        public void run() {
            // Player calls throw if the player is in the wrong state or was released in the
            // meantime; the exception is printed and the next tick tries again.
            try {
                // Samples only while playing, so a paused player sends nothing and the bar stays
                // where it is.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int position = mediaPlayer.getCurrentPosition();
                    int max = mediaPlayer.getDuration();
                    // The broadcast hands the sample from the timer thread to the receiver on the
                    // main thread.
                    Intent intent = new Intent("play");
                    intent.putExtra("position", position);
                    intent.putExtra("max", max);
                    intent.putExtra("source", System.identityHashCode(TexturePlayer.this));
                    context.sendBroadcast(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow.
        context.unregisterReceiver(progressBroadCast);
        // Both the timer and the task are cancelled so no more samples are sent after detach.
        if (timer != null) {
            timer.cancel();
        }
        if (progressTask != null) {
            progressTask.cancel();
        }

        // stop() then release() frees the player; nulling the field makes any later ProgressTask
        // run skip it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        // Clearing the path makes VideoPlayer's next start tap fetch the video again instead of
        // resuming.
        videoPath = null;

        // The listener's controls are reset to paused, progress 0 and "00:00".
        if (videoListener != null) {
            ((VideoPlayerListener) videoListener).onPaused();
            ((VideoPlayerListener) videoListener).player.progressBar.setProgress(0);
            ((VideoPlayerListener) videoListener).player.currentTime.setText("00:00");
        }

    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
