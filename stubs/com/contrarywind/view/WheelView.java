// Stand-in for Android-PickerView's com.contrarywind.view.WheelView: a wheel of items that is
// dragged or flung up and down and settles on one; it reports the item it settles on. Flings run
// through the app's WheelScrollTask.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brivitro.explocker.OnItemSelectedListener;
import com.brivitro.explocker.PickerItem;
import com.brivitro.explocker.WheelScrollTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {

    /** The items a wheel shows. */
    public interface Adapter {
        int getItemsCount();

        Object getItem(int index);
    }

    /** How the lines around the chosen item are drawn. */
    public enum b {
        FILL, WRAP, CIRCLE
    }

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_ITEM_SELECTED = 2000;
    static final int MSG_SETTLE = 3000;
    private static final int VISIBLE_ITEMS = 7;

    /** Whether the wheel goes round (the last item followed by the first). */
    public boolean isLoop;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final GestureDetector gestureDetector;
    private ScheduledFuture<?> future;
    private Adapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private float itemHeight;
    private float totalScrollY;
    private int initPosition;
    private float lastY;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SETTLE:
                    settle();
                    break;
                case MSG_ITEM_SELECTED:
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getCurrentItem());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(18 * density);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(16 * density);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        itemHeight = centerPaint.getTextSize() * 2.4f;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityY);
                return true;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Marks the wheel as one of several linked option wheels; such a wheel draws like any other. */
    public void setIsOptions(boolean isOptions) {
    }

    public void setCurrentItem(int currentItem) {
        this.initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /** The item at the middle of the wheel. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            index %= count;
            return index < 0 ? index + count : index;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The handler the wheel's scroll steps report to (1000 redraw, 2000 report the item, 3000 settle). */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Stops a running fling or settle. */
    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    private void fling(float velocityY) {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new WheelScrollTask(this, (int) -velocityY / 20), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Moves the wheel so an item sits exactly in the middle, then reports it. */
    private void settle() {
        cancelFuture();
        float offset = totalScrollY % itemHeight;
        if (Math.abs(offset) > itemHeight / 2) {
            offset = offset > 0 ? offset - itemHeight : offset + itemHeight;
        }
        // The offset is removed in one step; the library's wheel eases to the aligned position
        // over a series of short timed steps.
        totalScrollY -= offset;
        if (!isLoop) {
            float top = -initPosition * itemHeight;
            float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
            totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
        }
        invalidate();
        handler.sendEmptyMessageDelayed(MSG_ITEM_SELECTED, 200);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    float top = (-initPosition - 0.5f) * itemHeight;
                    float bottom = (getItemsCount() - initPosition - 0.5f) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // A short tap also just settles on the middle item here, while the library's wheel
                // turns a tapped row above or below the middle into the middle.
                settle();
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float offset = totalScrollY % itemHeight;
        int first = initPosition + (int) (totalScrollY / itemHeight);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = first + i;
            if (isLoop) {
                index %= count;
                if (index < 0) {
                    index += count;
                }
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Rows are laid out flat at equal spacing; the library's wheel draws them on a curved
            // drum, squeezing and shrinking rows away from the middle.
            float rowCenter = centerY + i * itemHeight - offset;
            boolean center = Math.abs(rowCenter - centerY) < itemHeight / 2;
            Paint paint = center ? centerPaint : outerPaint;
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        return item instanceof PickerItem ? ((PickerItem) item).getPickerViewText() : item.toString();
    }
}
