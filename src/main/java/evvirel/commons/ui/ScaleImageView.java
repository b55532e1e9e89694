/*
 * Drives its own image matrix to give pinch zoom, double-tap zoom toggling and dragging. setFrame
 * fits the image inside the view and records that fit as the minimum scale and twice it as the
 * maximum. zoomTo applies scale factors within those limits, and cutting clamps the translation so
 * image edges stay outside the view, centring any dimension smaller than the view. Touches go
 * first to a GestureDetector for taps; other touches drive pinching or panning. Each image setter
 * reruns initialize to reread the intrinsic sizes.
 */
package evvirel.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {
    private Context mContext;

    /**
     * The starting 2.0 is replaced in setFrame by twice the fit scale.
     */
    private float mMaxScale = 2.0f;
    /**
     * Set when a touch starts with two or more pointers; decides between pinch and pan on later
     * moves.
     */
    private boolean isScaling;
    private float mPrevDistance;
    private int mWidth;
    private int mHeight;
    private Matrix mMatrix;
    private int mIntrinsicWidth;
    private int mIntrinsicHeight;
    private float mScale;
    private float mMinScale;
    /**
     * Shared buffer that getValue fills on each call, so reading scale or translation allocates
     * nothing.
     */
    private final float[] mMatrixValues = new float[9];
    private GestureDetector mDetector;
    private int mPrevMoveX;
    private int mPrevMoveY;
    /**
     * Set again on every down event. A confirmed single tap calls performClick only if the touch
     * began with one finger at no more than 0.1 above minimum scale.
     */
    private boolean mInvokeOnClick;

    public String TAG = "ScaleImageView";

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initialize();
    }

    public ScaleImageView(Context context) {
        super(context);
        mContext = context;
        initialize();
    }

    /**
     * View diagonal, used to scale pinch spacing changes; a 300 by 400 view gives 500.
     */
    private float dispDistance() {
        return (float) Math.sqrt(mWidth * mWidth + mHeight * mHeight);
    }

    private float distance(float x0, float x1, float y0, float y1) {
        float x = x0 - x1;
        float y = y0 - y1;
        return (float) Math.sqrt(x * x + y * y);
    }

    private void initialize() {
        this.setScaleType(ImageView.ScaleType.MATRIX);
        mMatrix = new Matrix();
        Drawable drawable = this.getDrawable();
        // Intrinsic sizes are read only here. The image setters re-run this, and
        // setFrame divides by these values.
        if (drawable != null) {
            mIntrinsicWidth = drawable.getIntrinsicWidth();
            mIntrinsicHeight = drawable.getIntrinsicHeight();
        }
        mDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Changing the matrix first and clamping afterwards lets zoomTo ignore bounds
                // while cutting restores them.
                maxZoomTo((int) e.getX(), (int) e.getY());
                cutting();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mInvokeOnClick)
                    performClick();
                return true;
            }
        });
    }

    public void cutting() {
        // Example: view 300 wide, image scaled to 200 and any translation first end up at 100,
        // then 0, then 50 after centring, so the image sits in the middle.
        int width = (int) (mIntrinsicWidth * getScale());
        int height = (int) (mIntrinsicHeight * getScale());

        // Example: view 300 wide, image scaled to 600 and translateX of -400, which is past -300,
        // is shifted by 100 to -300 so the right edge meets the view edge.
        if (getTranslateX() < -(width - mWidth)) {
            mMatrix.postTranslate(-(getTranslateX() + width - mWidth), 0);
        }

        if (getTranslateX() > 0) {
            mMatrix.postTranslate(-getTranslateX(), 0);
        }

        if (getTranslateY() < -(height - mHeight)) {
            mMatrix.postTranslate(0, -(getTranslateY() + height - mHeight));
        }

        if (getTranslateY() > 0) {
            mMatrix.postTranslate(0, -getTranslateY());
        }

        if (width < mWidth) {
            mMatrix.postTranslate((mWidth - width) / 2, 0);
        }

        if (height < mHeight) {
            mMatrix.postTranslate(0, (mHeight - height) / 2);
        }

        this.setImageMatrix(mMatrix);
    }

    public float getScale() {
        // Reads only the X scale, which is enough because zoomTo always scales both axes by the
        // same factor.
        return getValue(mMatrix, Matrix.MSCALE_X);
    }

    public float getTranslateX() {
        return getValue(mMatrix, Matrix.MTRANS_X);
    }

    public float getTranslateY() {
        return getValue(mMatrix, Matrix.MTRANS_Y);
    }

    public float getValue(Matrix matrix, int whichValue) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[whichValue];
    }

    public void maxZoomTo(int x, int y) {
        // Toggles zoom: more than 0.1 above minimum returns to minimum, otherwise zooms to
        // mMaxScale. zoomTo takes a factor relative to the current scale, hence target/current.
        if (mMinScale != getScale() && (getScale() - mMinScale) > 0.1f) {
            float scale = mMinScale / getScale();
            zoomTo(scale, x, y);
        } else {
            float scale = mMaxScale / getScale();
            zoomTo(scale, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float distance = 0;
        float scale;
        // When the detector consumes an event as part of a tap, pan and pinch handling are skipped
        // for that event.
        if (mDetector.onTouchEvent(event))
            return true;

        int pointCount = event.getPointerCount();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_2_DOWN:
                // At the start of a touch, two or more pointers begin a pinch: the parent cannot
                // intercept, clicks are disabled and the finger spacing is recorded. A single
                // pointer begins a pan. The parent is blocked from intercepting only when zoomed
                // more than 0.1 above minimum.
                if (action == MotionEvent.ACTION_DOWN || (action & MotionEvent.ACTION_POINTER_DOWN) == MotionEvent.ACTION_POINTER_DOWN) {
                    if (pointCount >= 2) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        mInvokeOnClick = false;
                        mPrevDistance = distance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
                        isScaling = true;
                    } else {
                        if (getScale() > (mMinScale + 0.1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                            mInvokeOnClick = false;
                        } else
                            mInvokeOnClick = true;
                        mPrevMoveX = (int) event.getX();
                        mPrevMoveY = (int) event.getY();
                        isScaling = false;
                    }
                }

                if (pointCount >= 2 && isScaling) {
                    distance = distance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
                    // Spacing change divided by the diagonal, plus one, then squared. Example:
                    // diagonal 500 and spacing grown by 50 give 1.1 squared, 1.21, applied about
                    // the view centre.
                    scale = ((distance - mPrevDistance) / dispDistance()) + 1.0f;
                    mPrevDistance = distance;
                    scale = scale * scale;
                    zoomTo(scale, mWidth / 2, mHeight / 2);
                    cutting();
                } else if (!isScaling) {
                    // dx is previous minus current, so translating by -dx moves the image with the
                    // finger before cutting clamps it.
                    int dx = mPrevMoveX - (int) event.getX();
                    int dy = mPrevMoveY - (int) event.getY();
                    mPrevMoveX = (int) event.getX();
                    mPrevMoveY = (int) event.getY();
                    mMatrix.postTranslate(-dx, -dy);
                    cutting();
                }
                break;

            // Nothing is reset on up or cancel; the next down event sets the pan or pinch state
            // again.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        return true;
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        mWidth = r - l;
        mHeight = b - t;

        // Uses the width ratio unless the height would then overflow. Example: view 400 by 300 and
        // image 400 by 600 give 1.0, but 600 exceeds 300, so the height ratio 0.5 is used.
        mScale = (float) mWidth / mIntrinsicWidth;
        if (mScale * mIntrinsicHeight > mHeight)
            mScale = (float) mHeight / mIntrinsicHeight;
        mMinScale = mScale;
        mMaxScale = mMinScale * 2;

        // After a reset the current scale is 1, so the factor mMinScale lands exactly on the
        // minimum and passes both bounds checks in zoomTo.
        mMatrix.reset();
        zoomTo(mMinScale, mWidth / 2, mHeight / 2);
        cutting();
        return super.setFrame(l, t, r, b);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // initialize builds a new identity matrix, discarding the previous zoom. If the new
        // drawable is null, the old intrinsic sizes are kept.
        initialize();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        initialize();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initialize();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        initialize();
    }

    public void zoomTo(float scale, int x, int y) {

        // A factor that would go below the minimum is rejected whole rather than clamped. The
        // maximum is checked only for factors of 1 or more, so shrinking factors are never stopped
        // by it.
        if (getScale() * scale < mMinScale)
            return;

        if (scale >= 1.0f && getScale() * scale > mMaxScale)
            return;

        mMatrix.postScale(scale, scale);
        // The first shift keeps the view centre fixed under the scale; the next two move the zoom
        // towards (x, y). Example: width 400, scale 2 and x 300 shift by -200 and then by another
        // -200.
        mMatrix.postTranslate(-(mWidth * scale - mWidth) / 2, -(mHeight * scale - mHeight) / 2);
        mMatrix.postTranslate(-(x - mWidth / 2) * scale, 0);
        mMatrix.postTranslate(0, -(y - mHeight / 2) * scale);
        this.setImageMatrix(mMatrix);
    }
}
