/*
 * Turns raw touch events into pinch-zoom, drag and fling actions on an ImageZoomController. Every
 * event first goes to a ScaleGestureDetector, whose valid scale factors are passed to the
 * listener's onScale. onTouchEvent then tracks one active pointer and starts a drag once movement
 * passes the touch slop. While no pinch is in progress, it translates the controller's matrix. On
 * release, it posts a fling if the velocity is high enough. The listener must be an
 * ImageZoomController.GestureListener, because it is cast to that type. Pointer id, pointer index,
 * focus point and velocity tracker persist between calls, so events must arrive in gesture order.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class GestureHandler {

    /**
     * 滑动距离及坐标
     */
    public float lastFocusX;
    public float lastFocusY;

    /**
     * Both values come from ViewConfiguration, already scaled for the display density.
     * minFlingVelocity is in pixels per second, the same unit computeCurrentVelocity(1000)
     * produces at release.
     */
    public final float touchSlop;
    public final float minFlingVelocity;

    /**
     * Reset on ACTION_DOWN and latched true by the first MOVE whose accumulated distance reaches
     * touchSlop. It stays true until the next DOWN.
     */
    public boolean isDragging;
    /**
     * -1 means no active pointer. It is set on DOWN, cleared on UP and CANCEL, and moved to
     * another finger on POINTER_UP.
     */
    public int activePointerId = -1;
    /**
     * Recomputed at the end of every event from activePointerId (id 0 when none), and read by
     * getActiveX/getActiveY.
     */
    public int activePointerIndex = 0;

    public final ScaleGestureDetector scaleDetector;

    /**
     * Obtained on DOWN, then recycled and set to null on UP or CANCEL. It is null between
     * gestures, hence the null checks.
     */
    public VelocityTracker velocityTracker;
    public ScaleListener listener;


    public GestureHandler(Context context, ScaleListener listener){
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // A NaN or infinite factor is dropped and reported as unhandled, so it never
                // reaches the controller's matrix.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                ((ImageZoomController.GestureListener) GestureHandler.this.listener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());

                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // NO-OP
            }
        };

        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public final boolean onTouchEvent(MotionEvent ev) {
        // The detector sees every event, including those that drive drags, so isScaleInProgress
        // reflects the current gesture.
        scaleDetector.onTouchEvent(ev);
        int pointerIndex;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);

                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                // The drag baseline starts at the down point.
                lastFocusX = getActiveX(ev);
                lastFocusY = getActiveY(ev);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastFocusX,
                        dy = y - lastFocusY;

                // With touchSlop 8, a move of dx=6, dy=6 gives about 8.49 and starts the drag,
                // while dx=3, dy=4 gives 5 and does not. The focus point is not advanced until
                // dragging starts, so small moves accumulate toward the slop.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy))
                            >= touchSlop;
                }

                if (isDragging) {
                    ImageZoomController controller = ((ImageZoomController.GestureListener) listener).controller;
                    // Translation is skipped during a pinch, but the focus still advances below,
                    // so the image does not jump when the pinch ends.
                    if (!controller.gestureHandler.isScaleInProgress()) {
                        DragListener dragListener = controller.dragListener;
                        if (dragListener != null) {
                            dragListener.onDrag(dx, dy);
                        }
                        controller.transformMatrix.postTranslate(dx, dy);
                        controller.updateMatrix();

                        ViewParent parent = controller.imageView.getParent();
                        // If the parent may intercept and the controller does not block it, the
                        // gesture is returned only when the scroll edge permits. Otherwise the
                        // parent is told not to intercept.
                        if (controller.allowParentIntercept && !controller.gestureHandler.isScaleInProgress() && !controller.blockParentIntercept) {
                            // Hand the gesture back to the parent when the scroll edge state allows it
                            int edge = controller.scrollEdge;
                            // Edge 2 always releases to the parent. Edge 0 releases only for dx >=
                            // 1, and edge 1 only for dx <= -1.
                            if ((edge == 2 || edge == 0 && dx >= 1.0F || edge == 1 && dx <= -1.0F) && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    lastFocusX = x;
                    lastFocusY = y;

                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the tracker without flinging.
                activePointerId = -1;
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastFocusX = getActiveX(ev);
                        lastFocusY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        // A unit of 1000 gives velocity in pixels per second.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            ImageZoomController controller = ((ImageZoomController.GestureListener) listener).controller;
                            // Each fling gets a fresh FlingRunnable stored on the controller.
                            controller.flingRunnable = controller.new FlingRunnable(controller.imageView.getContext());
                            ImageZoomController.FlingRunnable flingRunnable = controller.flingRunnable;
                            int viewWidth = controller.getImageWidth(controller.imageView);
                            int viewHeight = controller.getImageHeight(controller.imageView);
                            // Velocities are negated because the scroller works in offsets equal
                            // to the negated display-rect edges, which move opposite to the
                            // finger.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            RectF rect = controller.getDisplayRect();
                            if (rect != null) {
                                // A 2000-pixel-wide rect with left=-300 in a 1000-pixel view gives
                                // startX=300, minX=0 and maxX=1000. If the rect is no wider than
                                // the view, min and max both equal the start, so that axis stays
                                // put.
                                int startX = Math.round(-rect.left);
                                int minX;
                                int maxX;
                                if (viewWidth < rect.width()) {
                                    maxX = Math.round(rect.width() - viewWidth);
                                    minX = 0;
                                } else {
                                    maxX = startX;
                                    minX = maxX;
                                }

                                int startY = Math.round(-rect.top);
                                int minY;
                                int maxY;
                                if (viewHeight < rect.height()) {
                                    maxY = Math.round(rect.height() - viewHeight);
                                    minY = 0;
                                } else {
                                    maxY = startY;
                                    minY = maxY;
                                }

                                flingRunnable.currentX = startX;
                                flingRunnable.currentY = startY;
                                // The scroller fling is skipped when both axes already start at
                                // their maximum. The runnable is still posted with
                                // currentX/currentY set.
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            // View.post runs the fling runnable on the view's UI thread.
                            controller.imageView.post(controller.flingRunnable);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The index of the lifting pointer is extracted from the action bits.
                pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastFocusX = ev.getX(newPointerIndex);
                    lastFocusY = ev.getY(newPointerIndex);
                }
                break;
        }

        // Here pointerIndex holds a pointer id, with -1 falling back to id 0. If that id is
        // absent, findPointerIndex returns -1, and getActiveX/getActiveY then catch the range
        // error and use the first pointer.
        pointerIndex = activePointerId != -1 ? activePointerId : 0;
        activePointerIndex = ev.findPointerIndex(pointerIndex);
        // Every event is reported as consumed.
        return true;
    }

    public boolean isScaleInProgress() {
        return this.scaleDetector.isInProgress();
    }

    /**
     * Falls back to the primary pointer's coordinate when the stored index is invalid for this
     * event.
     */
    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }
}
