/*
 * Counts Choreographer frames while the page is resumed and writes the rate into the info text
 * about once a second. The callback re-posts itself on every frame, and onPause removes it.
 */
package com.brivitro.framework.zmas.debug.property;

import android.view.Choreographer;

/**
 * 帧率：页面显示期间每秒绘制的帧数，每秒刷新
 */
public class FpsActivity extends PropertyActivity implements Choreographer.FrameCallback {

    /**
     * 0 means no window is open yet. onResume resets it so that time spent paused is never counted
     * as one long window.
     */
    private long windowStart;
    private int frames;

    @Override
    protected String title() {
        return "帧率";
    }

    @Override
    protected String info() {
        return "测量中…";
    }

    @Override
    protected void onResume() {
        super.onResume();
        windowStart = 0;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The first frame after a reset only opens the window and is not counted.
        if (windowStart == 0) {
            windowStart = frameTimeNanos;
            frames = 0;
        } else {
            frames++;
            long elapsed = frameTimeNanos - windowStart;
            if (elapsed >= 1_000_000_000L) {
                // For example, 60 frames over 1,000,000,000 ns gives round(60 * 1e9 / 1e9) = 60
                // FPS, and 60 frames over a 1.2 s window gives 50.
                tvInfo.setText("帧率：" + Math.round(frames * 1e9 / elapsed) + " FPS");
                windowStart = frameTimeNanos;
                frames = 0;
            }
        }
        Choreographer.getInstance().postFrameCallback(this);
    }
}
