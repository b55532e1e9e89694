/*
 * Switches between four stacked children (loading, content, empty and error, in that order) and
 * measures and shows only the child for the current state. Each show method stores a pending type
 * and calls requestLayout. onMeasure then applies that pending type, defaulting to loading, picks
 * the child by index and sizes the view to wrap it plus padding within the parent's limits.
 * onLayout places that child at the padding origin and collapses every other child to empty
 * bounds. A state change therefore becomes visible only after the next measure pass.
 */
package evvirel.commons.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LoadingView extends ViewGroup {
    /**
     * Maps to child indexes in onMeasure: LOADING is 0, CONTENT 1, EMPTY 2 and ERROR 3.
     */
    public enum ViewType {
        LOADING, CONTENT, EMPTY, ERROR
    }

    /**
     * Type being shown; null until the first measure, which sets it to LOADING if nothing was
     * requested.
     */
    private ViewType mType;
    /**
     * Pending type written by the show methods; onMeasure reads it into mType and clears it.
     */
    private ViewType mTargetType;
    private View mCurrent;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Null before the first measure; after a show call it still returns the previous child until
     * the next measure.
     */
    public View getCurrentView() {
        return mCurrent;
    }

    public ViewType getCurrentViewType() {
        return mType;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();
        int pLeft = getPaddingLeft();
        int pTop = getPaddingTop();
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            // Only the child chosen in onMeasure gets a real frame; the rest are forced to
            // zero-size bounds at the origin so they take no visible area.
            if (child == mCurrent) {
                child.layout(pLeft, pTop, pLeft + child.getMeasuredWidth(), pTop + child.getMeasuredHeight());
            } else {
                child.setLeft(0);
                child.setRight(0);
                child.setTop(0);
                child.setBottom(0);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The check runs before the type is resolved, so any child count other than four fails
        // every measure, whatever state is requested.
        if (this.getChildCount() != 4)
            throw new IllegalStateException("LoadingView child count should be 4.There are loading/content/empty/error in order.");

        boolean isExactlyWidth = false;
        boolean isExactlyHeight = false;

        // apply target type
        if (mTargetType != null) {
            mType = mTargetType;
            mTargetType = null;
        }

        if (mType == null) {
            mType = ViewType.LOADING;
        }

        int widthSize = 0;
        int widthMode = 0;
        int heightSize = 0;
        int heightMode = 0;

        switch (mType) {
            case CONTENT:
                mCurrent = this.getChildAt(1);
                break;

            case EMPTY:
                mCurrent = this.getChildAt(2);
                break;

            case ERROR:
                mCurrent = this.getChildAt(3);
                break;

            // Any unmatched value falls through to the loading child at index 0.
            default:
            case LOADING:
                mCurrent = this.getChildAt(0);
                break;
        }

        widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int childWidthSpec = widthMeasureSpec;
        int childHeightSpec = heightMeasureSpec;
        int finalWidth = 0;
        int finalHeight = 0;
        // The chosen child's layout params decide how a non-exact width or height is handled
        // below.
        ViewGroup.LayoutParams lp = mCurrent.getLayoutParams();
        // Example: exact width 300 with 10 padding on each side gives the child an exact 280 and
        // fixes this view at 300.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            finalWidth = widthSize;
            isExactlyWidth = true;
            childWidthSpec = MeasureSpec.makeMeasureSpec(finalWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY);
        } else if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (widthMode != View.MeasureSpec.UNSPECIFIED) {
                // size = as large as possible
                childWidthSpec = MeasureSpec.makeMeasureSpec(widthSize - paddingLeft - paddingRight, MeasureSpec.AT_MOST);
            }
        } else {
            // A fixed child size is given to the child exactly. finalWidth is then recomputed
            // below from the measured width plus padding, because isExactlyWidth stays false.
            finalWidth = lp.width;
            childWidthSpec = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            finalHeight = heightSize;
            isExactlyHeight = true;
            childHeightSpec = MeasureSpec.makeMeasureSpec(finalHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY);
        } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (heightMode != View.MeasureSpec.UNSPECIFIED) {
                // size = as large as possible
                childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize - paddingTop - paddingBottom, MeasureSpec.AT_MOST);
            }
        } else {
            finalHeight = lp.height;
            childHeightSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
        }

        // LoadingView should wrap childview other than parent.
        boolean remeasure = false;
        mCurrent.measure(childWidthSpec, childHeightSpec);
        // Non-exact width wraps the child plus padding, is raised to the suggested minimum and is
        // capped under AT_MOST. Example: child 50, padding 20 and minimum 100 give 100, which
        // differs from 70, so the child is remeasured at exactly 80.
        if (!isExactlyWidth) {
            finalWidth = mCurrent.getMeasuredWidth() + paddingLeft + paddingRight;
            finalWidth = Math.max(finalWidth, getSuggestedMinimumWidth());
            if (widthMode == View.MeasureSpec.AT_MOST && finalWidth > widthSize)
                finalWidth = widthSize;

            if (finalWidth != mCurrent.getMeasuredWidth() + paddingLeft + paddingRight) {
                remeasure = true;
                childWidthSpec = MeasureSpec.makeMeasureSpec(finalWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY);
            }
        }

        if (!isExactlyHeight) {
            finalHeight = mCurrent.getMeasuredHeight() + paddingTop + paddingBottom;
            finalHeight = Math.max(finalHeight, getSuggestedMinimumHeight());
            if (heightMode == View.MeasureSpec.AT_MOST && finalHeight > heightSize)
                finalHeight = heightSize;

            if (finalHeight != mCurrent.getMeasuredHeight() + paddingTop + paddingBottom) {
                remeasure = true;
                childHeightSpec = MeasureSpec.makeMeasureSpec(finalHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY);
            }
        }

        // The second measure runs only when the minimum or the cap changed the wrapped size, so
        // the child then fills the final size minus padding.
        if (remeasure)
            mCurrent.measure(childWidthSpec, childHeightSpec);

        this.setMeasuredDimension(finalWidth, finalHeight);
    }

    public void showContent() {
        // Only the last show call before the next measure takes effect; earlier pending types are
        // overwritten.
        mTargetType = ViewType.CONTENT;
        requestLayout();
    }

    public void showEmpty() {
        mTargetType = ViewType.EMPTY;
        requestLayout();
    }

    public void showError() {
        mTargetType = ViewType.ERROR;
        requestLayout();
    }

    public void showLoading() {
        mTargetType = ViewType.LOADING;
        requestLayout();
    }
}
