// Stand-in for PhotoView's com.github.chrisbanes.photoview.PhotoView: an image view that zooms with a
// pinch or a double tap and pans the zoomed image; it hands the drag to its parent (a pager) at the
// image's edge when allowed. Its zoom handler is the field `a`, whose `A` says whether zooming is on.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    public final Attacher a;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new Attacher();
        super.setScaleType(ScaleType.MATRIX);
        setOnTouchListener(a);
    }

    public void setZoomable(boolean zoomable) {
        a.A = zoomable;
        if (!zoomable) {
            a.reset();
        }
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        a.allowParentInterceptOnEdge = allow;
    }

    public float getScale() {
        return a.scale();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (a == null) {
            super.setScaleType(scaleType);
            return;
        }
        // MATRIX is dropped without a word in this stub, unlike PhotoView, which throws an
        // IllegalStateException for that scale type because it cannot zoom under it.
        if (scaleType != ScaleType.MATRIX) {
            a.scaleType = scaleType;
            a.reset();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (a == null) {
            super.setOnClickListener(listener);
            return;
        }
        a.clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        if (a == null) {
            super.setOnLongClickListener(listener);
            return;
        }
        a.longClickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (a != null) {
            a.reset();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            a.reset();
        }
        return changed;
    }

    /** Turns touches into zooming and panning of the image. */
    public final class Attacher implements OnTouchListener {
        /** Whether the image zooms. */
        public boolean A = true;
        boolean allowParentInterceptOnEdge = true;
        ScaleType scaleType = ScaleType.FIT_CENTER;
        OnClickListener clickListener;
        OnLongClickListener longClickListener;
        private final Matrix baseMatrix = new Matrix();
        private final Matrix suppMatrix = new Matrix();
        private final Matrix drawMatrix = new Matrix();
        private final float[] values = new float[9];
        private final ScaleGestureDetector scaleDetector;
        private final GestureDetector gestureDetector;

        Attacher() {
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float factor = detector.getScaleFactor();
                    float target = scale() * factor;
                    if (target < 1f) {
                        factor = 1f / scale();
                    } else if (target > MAX_SCALE) {
                        factor = MAX_SCALE / scale();
                    }
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    apply();
                    return true;
                }
            });
            // No fling is handled in this stub, so a flung image stops where the finger lifts,
            // unlike PhotoView, which lets it glide on and slow down.
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (clickListener != null) {
                        clickListener.onClick(PhotoView.this);
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(PhotoView.this);
                    }
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (A) {
                        // A double tap in this stub only swaps between 2x and 1x, unlike
                        // PhotoView, which steps from its minimum (1x) to its medium (1.75x) to
                        // its maximum (3x) scale and then back to the minimum.
                        float target = scale() < DOUBLE_TAP_SCALE - 0.01f ? DOUBLE_TAP_SCALE : 1f;
                        float factor = target / scale();
                        suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                        apply();
                    }
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    if (!A || scaleDetector.isInProgress()) {
                        return false;
                    }
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    boolean atEdge = apply();
                    ViewParent parent = getParent();
                    if (parent != null) {
                        // The parent may take the drag at either side edge whichever way the
                        // finger moves, unlike PhotoView, which lets it go only when the drag
                        // heads out past the edge the image rests on.
                        parent.requestDisallowInterceptTouchEvent(!(allowParentInterceptOnEdge && atEdge));
                    }
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(A && scale() > 1.01f);
                }
            }
            if (A) {
                scaleDetector.onTouchEvent(event);
            }
            gestureDetector.onTouchEvent(event);
            return true;
        }

        float scale() {
            suppMatrix.getValues(values);
            return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
        }

        /** Fits the image into the view by the scale type and drops any zoom. */
        void reset() {
            suppMatrix.reset();
            baseMatrix.reset();
            Drawable drawable = getDrawable();
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            if (drawable != null && viewWidth > 0 && viewHeight > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                float dw = drawable.getIntrinsicWidth();
                float dh = drawable.getIntrinsicHeight();
                float widthScale = viewWidth / dw;
                float heightScale = viewHeight / dh;
                float s;
                switch (scaleType) {
                    case CENTER:
                        s = 1f;
                        break;
                    case CENTER_CROP:
                        s = Math.max(widthScale, heightScale);
                        break;
                    case CENTER_INSIDE:
                        s = Math.min(1f, Math.min(widthScale, heightScale));
                        break;
                    default:
                        s = Math.min(widthScale, heightScale);
                        break;
                }
                if (scaleType == ScaleType.FIT_XY) {
                    baseMatrix.setScale(widthScale, heightScale);
                } else {
                    baseMatrix.setScale(s, s);
                    float dx = (viewWidth - dw * s) / 2f;
                    float dy = (viewHeight - dh * s) / 2f;
                    if (scaleType == ScaleType.FIT_START) {
                        dx = 0;
                        dy = 0;
                    } else if (scaleType == ScaleType.FIT_END) {
                        dx *= 2;
                        dy *= 2;
                    }
                    baseMatrix.postTranslate(dx, dy);
                }
            }
            apply();
        }

        /** Keeps the zoomed image covering the view where it can, shows it, and says whether it touches a side edge. */
        private boolean apply() {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            boolean atEdge = true;
            Drawable drawable = getDrawable();
            if (drawable != null) {
                RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                drawMatrix.mapRect(rect);
                float width = getWidth();
                float height = getHeight();
                float dx = 0;
                float dy = 0;
                if (rect.height() <= height) {
                    dy = (height - rect.height()) / 2 - rect.top;
                } else if (rect.top > 0) {
                    dy = -rect.top;
                } else if (rect.bottom < height) {
                    dy = height - rect.bottom;
                }
                if (rect.width() <= width) {
                    dx = (width - rect.width()) / 2 - rect.left;
                } else if (rect.left > 0) {
                    dx = -rect.left;
                } else if (rect.right < width) {
                    dx = width - rect.right;
                } else {
                    atEdge = rect.left > -1 || rect.right < width + 1;
                }
                suppMatrix.postTranslate(dx, dy);
                drawMatrix.set(baseMatrix);
                drawMatrix.postConcat(suppMatrix);
            }
            setImageMatrix(drawMatrix);
            return atEdge;
        }
    }
}
