package com.brivitro.xunfei.voice.voiceanimator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the loudness of the voice being recorded: a row of bars whose height follows the value (0 to 1) given by
 * the recognizer's volume callback.
 */
public class VoiceAnimator extends View {
    private static final int BARS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    public VoiceAnimator(Context context) {
        this(context, null);
    }

    public VoiceAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3478F6);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) BARS;
        float middle = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // the middle bar is the tallest; a silent voice leaves short bars
            float weight = 1f - Math.abs(i - BARS / 2) / (float) BARS;
            float half = Math.max(2f, middle * (0.15f + 0.85f * value * weight));
            float left = i * slot + slot * 0.3f;
            canvas.drawRect(left, middle - half, left + slot * 0.4f, middle + half, paint);
        }
    }
}
