/*
 * A pull-to-refresh container for exactly two children: the header is laid out above the top edge
 * and the content fills the padded area, so pulling down means scrolling this view to a negative
 * scrollY. onInterceptTouchEvent takes over a downward vertical drag when the RefreshHandler
 * agrees, and onTouchEvent then moves the view with resistance and steps a byte status through
 * begin, prepare and refreshing. On release, or on setRefresh, a Scroller animation either settles
 * at header height or returns to zero, and computeScroll drives each frame and resets the status
 * once the scroll is back at zero. HeaderHandler receives every status and position change, while
 * RefreshHandler is told when refreshing starts. setRefresh calls are held back until a delayed
 * post after the first measure, and the last value is then replayed.
 */
package evvirel.commons.ui.refreshable;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.core.view.MotionEventCompat;

import java.util.Objects;

public class RefreshableLayout extends ViewGroup {
    /**
     * Scroller duration in milliseconds when a pull released past the threshold settles at header
     * height.
     */
    private static final int SCROLL_DURATION_RELEASE_TO_HEADER = 200;
    /**
     * Scroller duration in milliseconds for setRefresh opening or closing the header and for a
     * short pull springing back to zero.
     */
    private static final int SCROLL_DURATION_OPEN_CLOSE_HEADER = 1000;
    private static final byte STATUS_HEADER_RESET = 0;//初始状态,下拉头消失
    private static final byte STATUS_SCROLL_BEGIN = 1;//开始下拉Header
    private static final byte STATUS_SCROLL_PREPARE = 2;//下拉Header超过阈值,松开可以刷新
    private static final byte STATUS_REFRESHING = 3;//刷新中
    private static final byte STATUS_REFRESH_COMPLETE = 4;//刷新完成

    /**
     * Finger travel is divided by this to get scroll distance; for example, a 17 px drag scrolls
     * 10 px.
     */
    private static final float MOVE_RESISTANCE = 1.7f;
    /**
     * Example: with a 100 px header, offset reaches 1 at scrollY -120, so the pull must go 20 px
     * past the full header height.
     */
    private static final float RATIO_OF_HEADER_TO_REFRESH = 1.2f;//下拉Header的维数超过阈值激活

    /**
     * -1 marks that no anchor is set yet; ACTION_MOVE only re-anchors and does not scroll while it
     * holds -1, and ACTION_UP and ACTION_CANCEL put it back.
     */
    private float mLastMotionY = -1;
    /**
     * Both child fields stay null until the first onMeasure assigns child 0 and child 1; onLayout
     * and the scroll code depend on that having happened.
     */
    private View mHeader;
    private View mContent;
    private HeaderHandler mHeaderHandler;
    private Scroller mScroller;

    /**
     * Default handler so mRefreshHandler is non-null from the start; setRefreshHandler refuses
     * null, so it stays non-null.
     */
    private RefreshHandler mRefreshHandler = new RefreshHandler() {
        @Override
        public void onRefreshing(RefreshableLayout layout) {
            //do nothing
        }
    };
    /**
     * Twice the platform touch slop, set in init, so a drag must move further than usual before it
     * is taken from a child.
     */
    private int mTouchSlop;
    private byte mStatus = STATUS_HEADER_RESET;
    /**
     * Becomes true in the runnable posted 300 ms after the first measure and false again on
     * detach; until then setRefresh only stores its argument in mRefreshSign.
     */
    private boolean mIsShowing = false;
    private Boolean mRefreshSign;
    /**
     * The pending show runnable; non-null only between its posting in onMeasure and its run or
     * removal on detach, which stops a second post.
     */
    private Runnable mShowHandler;
    /**
     * ACTION_DOWN coordinates, used by onInterceptTouchEvent to measure the drag direction and
     * distance.
     */
    private float mInitialMotionY;
    private float mInitialMotionX;

    public RefreshableLayout(Context context) {
        super(context);
        init();
    }

    public RefreshableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RefreshableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        Context context = getContext();
        // Doubled platform slop, read once here.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
        mScroller = new Scroller(context);
    }

    /**
     * Because super is not called, a child cannot stop this layout from intercepting, and the
     * request is not passed on to this layout's own parent either.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        //此处什么都不做,通过onInterceptTouchEvent(*)来拦截事件
    }

    /**
     * Walks the status through the same intermediate steps a drag would take, so HeaderHandler
     * sees begin, prepare and refreshing in order; from SCROLL_PREPARE it goes straight to
     * refreshing. A false argument acts only while refreshing, and a true one does nothing if
     * already refreshing.
     */
    private void setRefreshImpl(boolean refresh) {
        if (refresh) {
            if (mStatus == STATUS_REFRESHING) {
                return;
            }

            if (mStatus == STATUS_HEADER_RESET) {
                mStatus = STATUS_SCROLL_BEGIN;
                if (mHeaderHandler != null) {
                    mHeaderHandler.onScrollBegin(this, mHeader, true);
                }
                mStatus = STATUS_SCROLL_PREPARE;
                if (mHeaderHandler != null) {
                    mHeaderHandler.onScrollPrepare(this, mHeader);
                }
            } else if (mStatus == STATUS_SCROLL_BEGIN) {
                mStatus = STATUS_SCROLL_PREPARE;
                if (mHeaderHandler != null) {
                    mHeaderHandler.onScrollPrepare(this, mHeader);
                }
            } else if (mStatus == STATUS_REFRESH_COMPLETE) {
                mStatus = STATUS_SCROLL_BEGIN;
                if (mHeaderHandler != null) {
                    mHeaderHandler.onScrollBegin(this, mHeader, false);
                }
                mStatus = STATUS_SCROLL_PREPARE;
                if (mHeaderHandler != null) {
                    mHeaderHandler.onScrollPrepare(this, mHeader);
                }
            }
            mStatus = STATUS_REFRESHING;
            mScroller.forceFinished(true);
            int scrollY = getScrollY();
            // Animates to exactly minus the header height: from scrollY -40 with a 100 px header,
            // dy is -100 - (-40) = -60, ending at -100.
            mScroller.startScroll(0, scrollY, 0, -mHeader.getHeight() - scrollY, SCROLL_DURATION_OPEN_CLOSE_HEADER);
            invalidate();
            if (mHeaderHandler != null) {
                mHeaderHandler.onRefreshing(this, mHeader);
            }
            // RefreshHandler is told after HeaderHandler, on the same call.
            mRefreshHandler.onRefreshing(this);
        } else {
            if (mStatus != STATUS_REFRESHING) {
                return;
            }
            mStatus = STATUS_REFRESH_COMPLETE;
            mScroller.forceFinished(true);
            int scrollY = getScrollY();
            // dy is -scrollY, so the animation ends at 0; computeScroll then moves the status from
            // complete to reset.
            mScroller.startScroll(0, scrollY, 0, 0 - scrollY, SCROLL_DURATION_OPEN_CLOSE_HEADER);
            invalidate();
            if (mHeaderHandler != null) {
                mHeaderHandler.onRefreshComplete(this, mHeader);
            }
        }
    }

    public void setRefreshHandler(RefreshHandler handler) {
        // Null is rejected here so onInterceptTouchEvent and the refresh paths can call the
        // handler without checks.
        mRefreshHandler = Objects.requireNonNull(handler);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            if (mHeaderHandler != null) {
                // getScrollY is an int divided by a float, so the result is fractional: scrollY
                // -60 with a 100 px header gives 60 / 120 = 0.5.
                float offset = Math.abs(getScrollY() / (mHeader.getHeight() * RATIO_OF_HEADER_TO_REFRESH));
                mHeaderHandler.onPositionChange(this, mHeader, offset);
            }
            postInvalidate();
        } else {
            if (mStatus != STATUS_HEADER_RESET && getScrollY() == 0) {
                mStatus = STATUS_HEADER_RESET;
                if (mHeaderHandler != null) {
                    mHeaderHandler.onHeaderReset(this, mHeader);
                }
            }
        }
    }

    public boolean isRefreshing(){
        return mStatus == STATUS_REFRESHING;
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mStatus != STATUS_HEADER_RESET) {
            mScroller.forceFinished(true);
            if (mStatus == STATUS_SCROLL_PREPARE) {
                mStatus = STATUS_SCROLL_BEGIN;
                if (mHeaderHandler != null) {
                    mHeaderHandler.onScrollBegin(this, mHeader, false);
                }
            } else if (mStatus == STATUS_REFRESHING) {
                mStatus = STATUS_REFRESH_COMPLETE;
                if (mHeaderHandler != null) {
                    mHeaderHandler.onRefreshComplete(this, mHeader);
                }
            }
            //Reset Header
            scrollTo(0, 0);
            mStatus = STATUS_HEADER_RESET;
            if (mHeaderHandler != null) {
                mHeaderHandler.onHeaderReset(this, mHeader);
            }
        }
        if (mShowHandler != null) {
            removeCallbacks(mShowHandler);
            mShowHandler = null;
        }
        mIsShowing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = x;
                mInitialMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isEnabled() || mStatus == STATUS_REFRESHING) {
                    return false;
                }
                final float dx = Math.abs(x - mInitialMotionX);
                final float dy = Math.abs(y - mInitialMotionY);

                final int touchSlop = mTouchSlop;
                // Example with mTouchSlop 16: dx 5 and dy 20 pass, while dx 30 and dy 20 fail
                // because the drag is mostly sideways.
                if ((dx > touchSlop || dy > touchSlop) && dy > dx) {
                    //往下来
                    if (y > mInitialMotionY) {
                        if (mRefreshHandler.checkCanDoRefresh(this, mContent, mHeader)) {
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            default:
                //错误发生或者已经抬起
                break;
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mHeader.getVisibility() != View.GONE) {
            int left = getPaddingLeft();
            int top = -mHeader.getMeasuredHeight();
            int right = left + mHeader.getMeasuredWidth();
            int bottom = 0;
            mHeader.layout(left, top, right, bottom);
        }
        if (mContent.getVisibility() != View.GONE) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = left + mContent.getMeasuredWidth();
            int bottom = top + mContent.getMeasuredHeight();
            mContent.layout(left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() != 2) {
            throw new IllegalStateException("RefreshableLayout should only has 2 children,the" +
                    " first is header,and another is content.");
        }
        mHeader = getChildAt(0);
        mContent = getChildAt(1);
        final int srcModeW = MeasureSpec.getMode(widthMeasureSpec);
        final int srcSizeW = MeasureSpec.getSize(widthMeasureSpec);
        final int srcModeH = MeasureSpec.getMode(heightMeasureSpec);
        final int srcSizeH = MeasureSpec.getSize(heightMeasureSpec);
        int destW = 0, itemDestW = 0, tempDestW;
        int destH = 0, itemDestH = 0, tempDestH;
        // 为Content设置初始的MeasuredSpec
        if (srcModeW == MeasureSpec.EXACTLY) { // main size确定的情况下
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(srcSizeW - getPaddingLeft() - getPaddingRight(), srcModeW);
        } else if (srcModeW == MeasureSpec.AT_MOST) { // main size wrap_content的情况下
            itemDestW = srcSizeW - getPaddingLeft() - getPaddingRight();
            tempDestW = mContent.getLayoutParams().width;
            if (tempDestW == ViewGroup.LayoutParams.MATCH_PARENT ||
                    tempDestW == ViewGroup.LayoutParams.WRAP_CONTENT) { // match_parent或者wrap_content同样传递AT_MOST
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(itemDestW, srcModeW); // 将剩余所有空间分配给子View
            } else {
                // A fixed content width is capped by the room left; for example, 600 requested
                // against 480 available gives an EXACTLY spec of 480.
                itemDestW = tempDestW <= itemDestW ? tempDestW : itemDestW;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(itemDestW, MeasureSpec.EXACTLY); // 根据itemWidth确定主方向大小
            }
        } else {
            // main size wrap_content的情况下递归调用child.measure,child会有意再次获取LayoutParams里的大小，如果是match_parent选择传入父容器的大小
            // 否则采用传入的srcSize
            tempDestW = mContent.getLayoutParams().width;
            if (tempDestW != ViewGroup.LayoutParams.MATCH_PARENT &&
                    tempDestW != ViewGroup.LayoutParams.WRAP_CONTENT) { // match_parent或者wrap_content同样传递UNSPECIFIED
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(tempDestW, MeasureSpec.EXACTLY);//传入确定的大小
            } else {
                // wrap_content的话child会使用父容器的pading size,但是我们使用用户设置的width size来使用,否则用模式\size都是现有
            }
        }

        if (srcModeH == MeasureSpec.EXACTLY) { // main size确定的情况下
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(srcSizeH - getPaddingTop() - getPaddingBottom(), srcModeH);
        } else if (srcModeH == MeasureSpec.AT_MOST) { // main size wrap_content的情况下
            itemDestH = srcSizeH - getPaddingTop() - getPaddingBottom();
            tempDestH = mContent.getLayoutParams().height;
            if (tempDestH == ViewGroup.LayoutParams.MATCH_PARENT ||
                    tempDestH == ViewGroup.LayoutParams.WRAP_CONTENT) { // match_parent或者wrap_content同样传递AT_MOST
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemDestH, srcModeH); // 将剩余所有空间分配给子View
            } else {
                // Example: AT_MOST 500 with 10 px padding on top and bottom gives 480 of room, so
                // a 200 px fixed height stays 200 and is passed as EXACTLY.
                itemDestH = tempDestH <= itemDestH ? tempDestH : itemDestH;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemDestH, MeasureSpec.EXACTLY); // 根据itemHeight确定主方向大小
            }
        } else {
            // main size wrap_content的情况下递归调用child.measure,child会有意再次获取LayoutParams里的大小，如果是match_parent选择传入父容器的大小
            // 否则采用传入的srcSize
            tempDestH = mContent.getLayoutParams().height;
            if (tempDestH != ViewGroup.LayoutParams.MATCH_PARENT &&
                    tempDestH != ViewGroup.LayoutParams.WRAP_CONTENT) { // match_parent或者wrap_content同样传递UNSPECIFIED
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(tempDestH, MeasureSpec.EXACTLY);
            } else {
                // wrap_content的话child会使用父容器的pading size,但是我们使用用户设置的height size来使用,否则用模式\size都是现有
            }
        }
        //测量Content
        mContent.measure(widthMeasureSpec, heightMeasureSpec);
        //获取实际大小
        destW = mContent.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        destH = mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        // 最小尺寸大于Content时需要重新测量Content
        boolean resizeContent = false;
        //更新destWidth\destHeight
        if (srcModeW != MeasureSpec.EXACTLY) {
            itemDestW = getSuggestedMinimumWidth();
            // Under AT_MOST the suggested minimum may not exceed the size the parent offered.
            itemDestW = srcModeW == MeasureSpec.AT_MOST && itemDestW > srcSizeW ? srcSizeW : itemDestW;
            if (itemDestW > destW) {
                destW = itemDestW;
                resizeContent = true;
            }
        }
        if (srcModeH != MeasureSpec.EXACTLY) {
            itemDestH = getSuggestedMinimumHeight();
            itemDestH = (srcModeH == MeasureSpec.AT_MOST && itemDestH > srcSizeH) ? srcSizeH : itemDestH;
            if (itemDestH > destH) {
                destH = itemDestH;
                resizeContent = true;
            }
        }

        // Inner size after the minimum check; the header is measured with this width whatever its
        // own layout width says.
        itemDestW = destW - getPaddingLeft() - getPaddingRight();
        itemDestH = destH - getPaddingTop() - getPaddingBottom();

        if (resizeContent) {
            mContent.measure(MeasureSpec.makeMeasureSpec(itemDestW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemDestH, MeasureSpec.EXACTLY));
        }

        tempDestH = mHeader.getLayoutParams().height;

        if (tempDestH != ViewGroup.LayoutParams.MATCH_PARENT &&
                tempDestH != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // A fixed header height is capped at the content's inner height; wrap or match instead
            // gets an AT_MOST spec of that height.
            tempDestH = tempDestH <= itemDestH ? tempDestH : itemDestH;
            mHeader.measure(MeasureSpec.makeMeasureSpec(itemDestW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(tempDestH, MeasureSpec.EXACTLY));//传入确定的大小
        } else {
            mHeader.measure(MeasureSpec.makeMeasureSpec(itemDestW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemDestH, MeasureSpec.AT_MOST));
            // wrap_content的话child会使用父容器的pading size,但是我们使用用户设置的height size来使用,否则用模式\size都是现有
        }
        setMeasuredDimension(destW, destH);
        // Posts only while not yet showing and with nothing pending, so repeated measures before
        // the delay do not stack runnables.
        if (!mIsShowing && mShowHandler == null) {
            mShowHandler = new Runnable() {
                @Override
                public void run() {
                    mIsShowing = true;
                    mShowHandler = null;
                    if (mRefreshSign != null) {
                        // mIsShowing is already true here, so setRefresh goes straight to
                        // setRefreshImpl with the stored value.
                        setRefresh(mRefreshSign);
                        mRefreshSign = null;
                    }
                }
            };
            postDelayed(mShowHandler, 300);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        final float y = ev.getY();
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                //如果正在刷新,则放弃本次下拉
                if (mStatus == STATUS_REFRESHING) {
                    return false;
                }
                mLastMotionY = y;
                // Stops any running spring-back so the finger takes the header from wherever the
                // animation left it.
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastMotionY = -1;
                // A release during a refresh leaves the header where it is. Otherwise, prepare
                // becomes refreshing at header height over 200 ms, and any other status springs
                // back to 0.
                if (mStatus != STATUS_REFRESHING) {
                    mScroller.forceFinished(true);
                    int scrollYStart = getScrollY();
                    if (mStatus == STATUS_SCROLL_PREPARE) {
                        mStatus = STATUS_REFRESHING;
                        mScroller.startScroll(0, scrollYStart, 0, -mHeader.getHeight() - scrollYStart, SCROLL_DURATION_RELEASE_TO_HEADER);
                        invalidate();
                        if (mHeaderHandler != null) {
                            mHeaderHandler.onRefreshing(this, mHeader);
                        }
                        mRefreshHandler.onRefreshing(this);
                    } else {
                        mScroller.startScroll(0, scrollYStart, 0, 0 - scrollYStart, SCROLL_DURATION_OPEN_CLOSE_HEADER);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Carries the finger distance lost when the scroll step is cut to an int, so slow
                // drags still add up.
                float carry = 0;
                if (mStatus != STATUS_REFRESHING) {
                    mScroller.forceFinished(true);
                    // A drag that catches the header while it is closing after a refresh becomes
                    // begin with false, unlike a fresh pull from reset.
                    if (mStatus == STATUS_HEADER_RESET) {
                        mStatus = STATUS_SCROLL_BEGIN;
                        if (mHeaderHandler != null) {
                            mHeaderHandler.onScrollBegin(this, mHeader, true);
                        }
                    } else if (mStatus == STATUS_REFRESH_COMPLETE) {
                        mStatus = STATUS_SCROLL_BEGIN;
                        if (mHeaderHandler != null) {
                            mHeaderHandler.onScrollBegin(this, mHeader, false);
                        }
                    }
                    if (mLastMotionY != -1) {
                        // Example: anchor 300 and y 317 give -10, which reveals 10 px more header.
                        // The cap at -scrollY stops an upward drag from passing 0: at scrollY -5,
                        // a step of +10 is cut to +5.
                        float realMoveDistance = (mLastMotionY - y) / MOVE_RESISTANCE;
                        float maxMoveDistance = 0 - getScrollY();
                        if (realMoveDistance > maxMoveDistance) {
                            realMoveDistance = maxMoveDistance;
                        }
                        int moveDistance = (int) realMoveDistance;
                        scrollBy(0, moveDistance);
                        // Example: -10.6 becomes -10 scrolled, and the -0.6 remainder times 1.7
                        // gives -1.02 finger px. That is added to y for the new anchor, so the
                        // next move of the same size yields the lost -0.6.
                        carry = (realMoveDistance - moveDistance) * MOVE_RESISTANCE;
                        float offset = Math.abs(getScrollY() / (mHeader.getHeight() * RATIO_OF_HEADER_TO_REFRESH));
                        // Crossing the threshold switches to prepare once; dropping back below it
                        // switches to begin, so releasing then springs back instead of refreshing.
                        if (offset >= 1) {
                            if (mStatus != STATUS_SCROLL_PREPARE) {
                                mStatus = STATUS_SCROLL_PREPARE;
                                if (mHeaderHandler != null) {
                                    mHeaderHandler.onScrollPrepare(this, mHeader);
                                }
                            }
                        } else {
                            if (mStatus != STATUS_SCROLL_BEGIN) {
                                mStatus = STATUS_SCROLL_BEGIN;
                                if (mHeaderHandler != null) {
                                    mHeaderHandler.onScrollBegin(this, mHeader, false);
                                }
                            }
                        }
                        if (mHeaderHandler != null) {
                            mHeaderHandler.onPositionChange(this, mHeader, offset);
                        }
                    }
                }
                mLastMotionY = y + carry;
                return true;
            default:
        }
        return true;
    }

    public void setHeaderHandler(HeaderHandler handler) {
        // May be null; every callback site checks for null first.
        mHeaderHandler = handler;
    }

    /**
     * Before the layout is showing, only the last requested value is kept and replayed by the show
     * runnable.
     */
    public void setRefresh(boolean refresh) {
        if (mIsShowing) {
            setRefreshImpl(refresh);
        } else {
            mRefreshSign = refresh;
        }
    }
}
