/*
 * Builds a video viewer from an inflated layout: a preview image and start button over a
 * TexturePlayer, plus a loading view, a close button and a bottom bar with a seek bar and time
 * labels. The public view fields are shared state; TexturePlayer reaches them through its
 * VideoPlayerListener to show progress and button states. A start or pause tap either fetches the
 * video through ImageDownloader when the TexturePlayer has no path yet, or toggles between pause
 * and play on the existing player. When no URL was set, the tap shows a confirm dialog instead.
 */
package com.brivitro.framework.imageviewer.widgets.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.AppConfig3;
import com.brivitro.explocker.BaseDialog2;
import com.brivitro.explocker.ImageDownloader;
import com.brivitro.explocker.ImageLoader2;
import com.brivitro.explocker.LayoutRes2;
import com.brivitro.explocker.VideoCloseClickListener;
import com.brivitro.explocker.VideoControlsReveal;
import com.brivitro.explocker.VideoControlsToggleListener;
import com.brivitro.explocker.VideoLongClickListener;
import com.brivitro.explocker.VideoPlayerListener;
import com.brivitro.explocker.VideoPlayerListener2;
import com.brivitro.explocker.VideoSeekBarListener;
import com.brivitro.explocker.ViewIds;
import com.brivitro.framework.imageviewer.widgets.progress.SectorProgressView;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;

public class VideoPlayer extends FrameLayout {

    /** 加载中布局 */
    public SectorProgressView loadingView;

    /** 当前播放进度 */
    public TextView currentTime;

    /** 总时长 */
    public TextView totalTime;

    /** 拖拽播放 */
    public SeekBar progressBar;

    /** 暂停播放图标 */
    public ImageView pauseButton;

    /** 开始播放图标 */
    public ImageView startButton;

    /** VideoView */
    public TexturePlayer videoView;

    /** 预览图 */
    public ImageView preview;

    /** 底部布局 */
    public LinearLayout bottomLayout;

    /** 关闭按钮 */
    public ImageView closeButton;

    /** xml布局根节点 */
    public View root;

    /** 上下文 */
    public Context context;

    public CloseListener closeListener;

    public boolean loaded;

    /** 视频url */
    public String videoUrl;

    public VideoPlayer(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // The layout is inflated without a parent, and all views are looked up in it before it is
        // added as this frame's child at the end of the constructor.
        root = LayoutInflater.from(context).inflate(LayoutRes2.frame_video_layout, null, false);
        // Taps and long presses on the root go to listener objects built on this player, and the
        // reveal is posted to run 300 ms after construction.
        root.setOnClickListener(new VideoControlsToggleListener(this));
        root.setOnLongClickListener(new VideoLongClickListener(this));
        root.postDelayed(new VideoControlsReveal(this), 300);
        preview = root.findViewById(ViewIds.imageView);
        // A placeholder of -1 means none, and the layout's own image is kept.
        if (AppConfig3.getInstance().placeholderRes != -1) {
            preview.setImageResource(AppConfig3.getInstance().placeholderRes);
        }
        videoView = root.findViewById(ViewIds.videoView);
        loadingView = root.findViewById(ViewIds.loading);
        closeButton = root.findViewById(ViewIds.ivClose);
        closeButton.setOnClickListener(new VideoCloseClickListener(this));
        // This listener is TexturePlayer's route back to this player's controls.
        videoView.setVideoListener(new VideoPlayerListener(this));
        bottomLayout = root.findViewById(ViewIds.bottomLayout);
        progressBar = root.findViewById(ViewIds.progress);
        progressBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        currentTime = root.findViewById(ViewIds.current);
        totalTime = root.findViewById(ViewIds.total);
        startButton = root.findViewById(ViewIds.start);
        pauseButton = root.findViewById(ViewIds.ivPause);
        // Start and pause share one handler, which picks its action from the player's state.
        startButton.setOnClickListener(clickListener);
        pauseButton.setOnClickListener(clickListener);
        addView(root);
    }


    public View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!TextUtils.isEmpty(videoUrl)) {
                // An empty path means nothing has been loaded yet, or TexturePlayer cleared it on
                // detach, so the video is fetched again from videoUrl.
                if (TextUtils.isEmpty(videoView.getVideoPath())) {
                    ImageDownloader.instance.loadImage(videoUrl, new VideoPlayerListener2(VideoPlayer.this));
                } else {
                    preview.setVisibility(GONE);
                    startButton.setVisibility(GONE);
                    loadingView.setVisibility(GONE);
                    // Pausing keeps prepared true and the timer running; ProgressTask only sends
                    // while playing, so progress updates stop.
                    if (videoView.mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer = videoView.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                            TexturePlayer.VideoListener videoListener = videoView.videoListener;
                            if (videoListener != null) {
                                ((VideoPlayerListener) videoListener).onPaused();
                            }
                        }
                    } else {
                        // A player that was never prepared, or whose prepare failed, is rebuilt;
                        // otherwise playback resumes from the current position.
                        if (!videoView.prepared) {
                            videoView.prepare();
                        } else {
                            videoView.startPlayback();
                        }
                    }
                }
            } else {
                // With no URL, a confirm dialog is built on the app config's context, and its only
                // button dismisses it.
                ZTPDialog.Builder builder = new ZTPDialog.Builder(AppConfig3.getInstance().context);
                ZTPDialogController.ZTPDialogParams params = builder.params;
                params.contentText = "无效链接，请检查重试！";
                BaseDialog2.ConfirmDialogClickListener confirmListener = new BaseDialog2.ConfirmDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog) {
                        dialog.dismiss();
                    }
                };
                params.positiveText = "确定";
                params.positiveListener = confirmListener;
                builder.create();
            }
        }
    };

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }


    @Override
    public void setOnLongClickListener(@Nullable View.OnLongClickListener listener) {
        // Puts the given listener on the root rather than on this FrameLayout, replacing the
        // long-press handler set in the constructor.
        root.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return listener.onLongClick(view);
            }
        });
    }

    public void setPreImage(String url) {
        // Only success changes the preview; on failure the placeholder or the layout's image
        // stays.
        ImageLoader2.INSTANCE.loadImage(url, new ImageLoader2.ImageLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                preview.setImageBitmap(bitmap);
            }

            @Override
            public void onProgress2(float progress) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Has no methods; VideoPlayer2 supplies an instance through setCloseListener.
     */
    public interface CloseListener {

    }

    /**
     * Only stores the URL; nothing loads until a start tap.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
