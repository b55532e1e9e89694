/*
 * Makes the SDK WebView take part in nested scrolling, so an enclosing parent can consume part of
 * a vertical drag. The NestedScrollingChild methods forward to scrollingChildHelper, and
 * onTouchEvent drives them. A down starts a vertical nested scroll, and each move offers the delta
 * to the parent before and after the page scrolls. Up, cancel or a pointer change stops the nested
 * scroll.
 */
package com.brivitro.framework.webapp.bridge.scroll;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.tencent.smtt.sdk.WebView;

public class ScrollX5WebView extends WebView implements NestedScrollingChild {
    /**
     * Finger y of the previous event in view coordinates, adjusted for how far the view itself
     * moved in the window.
     */
    public int lastTouchY;
    /**
     * Total distance the parent has shifted this view since the last ACTION_DOWN; it is added to
     * events so the page sees steady coordinates.
     */
    public int totalScrollOffset;

    /**
     * Reused output arrays for the helper: index 1 holds the vertical window offset and the
     * vertical pixels the parent consumed.
     */
    public final int[] nestedScrollOffset = new int[2];
    public final int[] nestedScrollConsumed = new int[2];

    public NestedScrollingChildHelper scrollingChildHelper;

    public ScrollX5WebView(Context context) {
        super(context);

        // Must exist before setNestedScrollingEnabled, which delegates to it.
        scrollingChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        if (getChildCount() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getChildAt(0).setNestedScrollingEnabled(true);
        }
    }


    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        scrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return scrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return scrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void stopNestedScroll() {
        scrollingChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return scrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return scrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean returnValue = false;
        // The copy is adjusted separately for moves and must be recycled at the end to return it
        // to the event pool.
        MotionEvent eventCopy = MotionEvent.obtain(event);
        final int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            totalScrollOffset = 0;
        }
        final int eventY = (int) event.getY();
        // Shifts the incoming event itself, which the down, up and cancel branches pass to the
        // superclass.
        event.offsetLocation(0, totalScrollOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = eventY;

                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                returnValue = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, lastTouchY 500 and eventY 480
                // give 20; if the parent consumes 5 in pre-scroll, 15 is left for the page.
                int deltaY = lastTouchY - eventY;
                eventCopy.offsetLocation(0, totalScrollOffset);
                if (dispatchNestedPreScroll(0, deltaY, nestedScrollConsumed, nestedScrollOffset)) {
                    deltaY -= nestedScrollConsumed[1];
                    eventCopy.offsetLocation(0, nestedScrollOffset[1]);
                    totalScrollOffset += nestedScrollOffset[1];
                }
                lastTouchY = eventY - nestedScrollOffset[1];
                int oldY = getWebScrollY();
                // Scrolling stops at the top: at scrollY 0 a delta of -20 gives newScrollY 0,
                // dyConsumed 0 and dyUnconsumed -20, which is then offered to the parent.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, nestedScrollOffset)) {
                    lastTouchY -= nestedScrollOffset[1];
                    eventCopy.offsetLocation(0, nestedScrollOffset[1]);
                    totalScrollOffset += nestedScrollOffset[1];
                }
                returnValue = super.onTouchEvent(eventCopy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                stopNestedScroll();
                returnValue = super.onTouchEvent(event);
        }
        eventCopy.recycle();
        return returnValue;
    }
}
