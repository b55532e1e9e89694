/*
 * Draws a ring chart of four counts: a gray disc, colored wedges for each count's share, a white
 * inner disc and a centered total label. setmDatas checks the counts, resets all state, and builds
 * an ArcLayout that cuts each share into wedges of at most 6 degrees, stored in segments. Each
 * wedge is posted to the main-thread handler as a SegmentTask, 16 ms after the one before it. When
 * a task runs, it moves its wedge into drawnSegments and invalidates, so onDraw reveals the ring
 * step by step. pendingTasks keeps the posted tasks so that a new data set can cancel them.
 */
package com.brivitro.explocker.module.store.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brivitro.explocker.module.cabinet.adapter.base.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class StationDataView extends View {

    /**
     * Rectangle the wedges are drawn in; onSizeChanged and every ArcLayout reset it to the full
     * view size.
     */
    public RectF bounds;
    public List<Segment> segments = new ArrayList<>();
    /**
     * Wedges already revealed by a SegmentTask; onDraw paints only these, in the order the tasks
     * ran.
     */
    public List<Segment> drawnSegments = new ArrayList<>();
    /**
     * Posted tasks, kept until the next setmDatas removes them from the handler so an old
     * animation cannot add wedges to a new chart.
     */
    public List<SegmentTask> pendingTasks = new ArrayList<>();
    public Paint paint = new Paint();
    public int textColor = Color.rgb(150, 150, 150);
    public int bgColor = Color.rgb(232, 232, 232);
    /**
     * Wedge color by count index; ArcLayout loops over this array, so it must have one entry per
     * count (four).
     */
    public int colors[] = new int[]{
            Color.rgb(0xff, 0xcc, 0x38),
            Color.rgb(0x59, 0x77, 0xff),
            Color.rgb(0xf4, 0x3e, 0x21),
            Color.rgb(0xff, 0x80, 0x66)
    };
    /**
     * Running angle in degrees where the next wedge starts; Canvas angles start at 3 o'clock and
     * grow clockwise, so -90 puts the first wedge at the top.
     */
    public int startAngle = -90;
    /**
     * Bound to the main looper, so SegmentTask runs on the UI thread, where invalidate may be
     * called.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last accepted four counts; onDraw sums them for the label.
     */
    public List<Integer> counts = new ArrayList<>();

    public StationDataView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw draws every arc inside bounds, so bounds must follow the view's current size.
        bounds = new RectF(0, 0, w, h);
    }

    public static class Segment {
        public float startAngle;
        public float sweep;
        public int color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        paint.setAntiAlias(true);
        paint.setColor(bgColor);
        //外层圆环
        canvas.drawCircle(centerX, centerY, DensityUtil.dp2px(getContext(), 63), paint);

        // Fills the half degree from 269.5 to 270 (the -90 start line) in the first wedge's color
        // before the wedges are drawn.
        if (drawnSegments.size() > 0) {
            paint.setColor(drawnSegments.get(0).color);
            canvas.drawArc(bounds, 269.5f, 0.5f, true, paint);
        }
        for (Segment segment : drawnSegments) {
            paint.setColor(segment.color);
            // Each wedge is widened by 0.2 degrees, so it overlaps the start of the next wedge.
            canvas.drawArc(bounds, segment.startAngle, segment.sweep + 0.2f, true, paint);
        }

        //总数
        int count = 0;
        // The total is summed only when exactly four counts are held; otherwise the label shows 0.
        if (counts != null && counts.size() == 4) {
            count = counts.get(0) + counts.get(1) + counts.get(2) + counts.get(3);
        }
        paint.setColor(Color.WHITE);
        // A 38dp white disc covers the wedges' inner part and leaves a ring; the wedges themselves
        // reach the edge of bounds.
        canvas.drawCircle(centerX, centerY, DensityUtil.dp2px(getContext(), 38), paint);
        int textSize = DensityUtil.dp2px(getContext(), 12);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        String text = "总数:" + count;

        // 获得字符串长度，占位数
        int textWidth = 0;
        // The label width is the sum of each character's width, rounded up, and is used to center
        // the text horizontally.
        if (text != null && text.length() > 0) {
            int len = text.length();
            float[] widths = new float[len];
            paint.getTextWidths(text, widths);
            for (int i = 0; i < len; i++) {
                textWidth += (int) Math.ceil(widths[i]);
            }
        }
        // x starts half the text width left of center; y moves the baseline half the text size
        // below center, so the text sits around the middle.
        canvas.drawText(text,
                centerX - textWidth / 2f,
                centerY + textSize / 2f,
                paint);
    }

    /**
     * Only appends the wedge to the view's segments; it is not shown until a SegmentTask moves it
     * into drawnSegments.
     */
    public static void addSegment(StationDataView dataView, float i, float subA, int color) {
        Segment segment = new Segment();
        segment.startAngle = i;
        segment.sweep = subA;
        segment.color = color;
        dataView.segments.add(segment);
    }

    /**
     * Accepts only exactly four non-negative counts with a positive sum and returns unchanged
     * otherwise; for example, [0,0,0,0] is ignored, while [1,0,0,3] redraws.
     */
    public synchronized void setmDatas(List<Integer> counts) {
        if (counts == null || counts.size() != 4) {
            return;
        }
        if (counts.get(0) < 0 || counts.get(1) < 0 || counts.get(2) < 0 || counts.get(3) < 0) {
            return;
        }
        int total = counts.get(0) + counts.get(1) + counts.get(2) + counts.get(3);
        if (total == 0) {
            return;
        }
        // The angle is reset before ArcLayout runs, because ArcLayout continues from whatever
        // value startAngle holds.
        startAngle = -90;
        this.counts.clear();
        this.counts.addAll(counts);
        segments.clear();
        drawnSegments.clear();

        // Cancels wedges still queued from an earlier call, so they do not appear in the new
        // chart.
        for (SegmentTask pendingTask : pendingTasks) {
            handler.removeCallbacks(pendingTask);
        }
        pendingTasks.clear();

        // The constructor does all the work, filling segments and posting the tasks; the object
        // itself is not kept.
        new ArcLayout();
        // Draws the background and the label at once; the wedges arrive later through the posted
        // tasks.
        invalidate();
    }

    /**
     * 布局每个段的扇形
     */
    public class ArcLayout {

        /**
         * Sum of the four counts and the divisor for each share.
         */
        public int total;

        public ArcLayout() {
            // Bounds take the current view size; onSizeChanged updates them after layout.
            bounds = new RectF(0, 0, getWidth(), getHeight());
            total = counts.get(0) + counts.get(1) + counts.get(2) + counts.get(3);
            segments.clear();
            drawnSegments.clear();

            //1. 扇形分配
            for (int i = 0; i < colors.length; i++) {
                // This count's share of the total; a zero count adds no wedge.
                float percent = (counts.get(i) * 1f) / total;
                if(percent == 0) {
                    continue;
                }
                paint.setColor(colors[i]);
                // Shares are scaled to 361 degrees; for example, counts [1,0,0,3] give 90.25 and
                // 270.75 degrees.
                float needSweep = percent * 361;
                if (needSweep > 6) {
                    // 计算需要分割的段
                    int sizeSweep = (int) (needSweep / 6);
                    // Example: 90.25 degrees gives 15 wedges of 6 degrees plus a 0.25-degree
                    // remainder wedge; the remainder wedge is added even when it is 0.
                    float subA = needSweep - sizeSweep * 6;
                    for (int a = 0; a < sizeSweep; a++) {
                        addSegment(StationDataView.this, startAngle, 6, colors[i]);
                        startAngle += 6;
                    }
                    addSegment(StationDataView.this, startAngle, subA, colors[i]);
                    startAngle += subA;
                } else {
                    // A share of 6 degrees or less becomes a single wedge.
                    addSegment(StationDataView.this, startAngle, needSweep, colors[i]);
                    startAngle += needSweep;
                }
            }

            //2.动画绘制扇形
            int index = 0;
            for (Segment segment : segments) {
                // The first wedge is due at 16 ms and each later one 16 ms after the last, so a
                // ring of 60 wedges finishes at 960 ms.
                index = index + 16;
                SegmentTask segmentTask = new SegmentTask(segment);
                pendingTasks.add(segmentTask);
                // The task is recorded before it is posted, so setmDatas can remove it with
                // removeCallbacks.
                handler.postDelayed(segmentTask, index);
            }
        }
    }

    /**
     * Runs on the main looper and adds one wedge to drawnSegments, then redraws, so the visible
     * ring grows by that wedge.
     */
    public class SegmentTask implements Runnable {

        public Segment segment;

        public SegmentTask(Segment segment) {
            this.segment = segment;
        }

        @Override
        public void run() {
            drawnSegments.add(segment);
            invalidate();
        }
    }
}
