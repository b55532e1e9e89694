/*
 * Wraps a VideoPlayer in a frame that can be dragged vertically to dismiss it. dispatchTouchEvent
 * sees every gesture before passing it on to the children. A vertical move beyond a slop shrinks
 * and shifts the frame and reports how far it was dragged. Lifting the finger then either releases
 * the frame or animates it back. Callbacks go through the listener set with setListener, used as a
 * VideoPlayerCallback, so it must be set before the first touch.
 */
package com.brivitro.framework.imageviewer.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.brivitro.explocker.LayoutRes2;
import com.brivitro.explocker.VideoPlayer2CloseListener;
import com.brivitro.explocker.VideoPlayerCallback;
import com.brivitro.explocker.ViewIds;

public class VideoPlayer2 extends FrameLayout {

    /** 自定义播放器 */
    public VideoPlayer videoPlayer;

    /** 监听器 */
    public DragListener dragListener;

    /** 上下文 */
    public Context context;

    public float dragSlop;

    public boolean dragging;

    public boolean dragEnabled = true;
    /**
     * Stays 0 until a drag starts, then holds plus or minus dragSlop, its sign giving the
     * direction in which the slop was crossed.
     */
    public float lockedOffset = 0;

    /**
     * 0 means not yet captured; the first MOVE of a gesture records the raw position.
     */
    public float downX = 0;
    public float downY = 0;

    public VideoPlayer2(Context context) {
        this(context, null);
    }

    public VideoPlayer2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Four times the system touch slop, so small vertical jitter while tapping the controls
        // does not start a drag; a slop of 8 px gives 32 px.
        dragSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        View view = LayoutInflater.from(this.context).inflate(LayoutRes2.imageviewer_video_layout, null, false);
        videoPlayer = view.findViewById(ViewIds.videoView);
        videoPlayer.setCloseListener(new VideoPlayer2CloseListener(this));
        addView(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // A second finger switches dragging off until the gesture ends and animates the frame
            // back to rest in 200 ms.
            case MotionEvent.ACTION_POINTER_DOWN:
                this.dragEnabled = false;
                this.animate().translationX(0).translationY(0).scaleX(1f).scaleY(1f).setDuration(200).start();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) {
                    if (downX == 0) {
                        downX = ev.getRawX();
                    }
                    if (downY == 0) {
                        downY = ev.getRawY();
                    }
                    float offset = ev.getRawY() - downY;
                    // The lock is taken only once, the first time the finger passes the slop up or
                    // down.
                    if (lockedOffset == 0f) {
                        if (offset > dragSlop) {
                            lockedOffset = dragSlop;
                        } else if (offset < -dragSlop) {
                            lockedOffset = -dragSlop;
                        }
                    }
                    if (lockedOffset != 0) {
                        // Subtracting the slop makes the frame start moving from 0 instead of
                        // jumping by the slop.
                        offset = offset - lockedOffset;
                        if (getParent() != null) {
                            // From now on, ancestors such as a pager may not intercept this
                            // gesture.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        // Example: height 1000, finger 100 px down, slop 32 gives offset 68, ratio
                        // 0.068 and scale 0.932. Scale bottoms out at 0.6 once the offset reaches
                        // 40% of the height, and the horizontal shift is half the finger's
                        // horizontal travel.
                        float absToReference = Math.max(-1f, Math.min(1f, offset / getHeight()));
                        float absAlpha = Math.abs(absToReference);
                        float scale = 1 - Math.min(0.4f, absAlpha);
                        setScaleX(scale);
                        setScaleY(scale);
                        setTranslationX((ev.getRawX() - downX) / 2);
                        setTranslationY(offset);
                        VideoPlayerCallback callback = (VideoPlayerCallback) dragListener;
                        // The value passed on is the absolute ratio, from 0 to 1, whatever the
                        // direction.
                        callback.item.onDrag(callback.holder, this, absAlpha);
                        dragging = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel always clear the drag state, so the next gesture starts fresh.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lockedOffset = 0;
                dragEnabled = true;
                downX = 0;
                downY = 0;
                // More than 24% of the height in either direction dismisses: at height 1000, 300
                // px releases and 200 px restores. A plain tap also ends here with zero
                // translation and reports onRestore.
                if (Math.abs(getTranslationY()) > getHeight() * 0.24f) {
                    VideoPlayerCallback callback = (VideoPlayerCallback) dragListener;
                    callback.item.onRelease(callback.holder, this);
                } else {
                    // Only the upper bound is clamped, so an upward drag gives a negative
                    // progress, such as -0.2 for -200 px at height 1000.
                    float progress = Math.min(1f, getTranslationY() / getHeight());
                    VideoPlayerCallback callback = (VideoPlayerCallback) dragListener;
                    callback.item.onRestore(callback.holder, this, progress);
                    this.animate().translationX(0).translationY(0).scaleX(1f).scaleY(1f).setDuration(200).start();
                }
                dragging = false;
                break;
        }
        // Every event still goes on to the children, so the player's own click and seek listeners
        // keep working during a drag.
        return super.dispatchTouchEvent(ev);
    }

    public void setPreImage(String imgUrl) {
        videoPlayer.setPreImage(imgUrl);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running return animation so it does not keep acting on a detached view.
        animate().cancel();
    }

    public interface DragListener {

    }

    public void setListener(DragListener listener) {
        this.dragListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        // Forwarded to the inner player, which puts it on its root view.
        videoPlayer.setOnLongClickListener(listener);
    }

    public void setVideoUrl(String videoUrl) {
        videoPlayer.setVideoUrl(videoUrl);
    }
}
