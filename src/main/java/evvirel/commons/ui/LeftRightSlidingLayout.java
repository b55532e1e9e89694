/*
 * A ViewGroup that lays a main child over one or two side panels and lets the user drag main
 * sideways: dragging right reveals the left panel and dragging left reveals the right one.
 * onMeasure picks the children by index and sizes the side panels to 70% and 30% of the width.
 * onLayout places the children for the current status, and initShapes gives them the matching
 * resting scale, translation, alpha and shadow bounds. During a drag or settle, the ViewDragHelper
 * callback moves the side panels with main and blends scale, alpha and shadow by the dragged
 * fraction. On release it chooses openLeft, openRight or close, which animate main through
 * computeScroll, update status and notify the DragListener.
 */
package evvirel.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.brivitro.explocker.ExplockerUtils;

import java.util.Objects;

import evvirel.commons.util.LogManager;

/**
 * 可以左右拖动的布局
 */
public class LeftRightSlidingLayout extends ViewGroup {

    /**
     * In dp per second; the constructor multiplies it by screen density before passing it to
     * ViewDragHelper, e.g. density 2 gives 800 px/s.
     */
    private static final int MIN_FLING_VELOCITY = 400; /* 最小触发速度 */

    @Nullable
    private DragListener dragListener; /* 拖动事件监听 */

    /**
     * With a measured width of 1000 this gives rangeLeft 700, and ratioRight gives rangeRight 300.
     */
    private final float ratioLeft = 0.7f; /* 左边View占总宽的比重 */

    private final float ratioRight = 0.3f; /* 右边View占总宽的比重 */

    /**
     * Set by openLeft, openRight and close as soon as their animation starts, not when it ends;
     * onLayout and initShapes read it to place and shape the children.
     */
    private int status = 0; /* 0:闭合 1:打开左侧 2:打开右侧 */

    /**
     * Main shrinks to 1 - 0.2 = 0.8 of its size when a side panel is fully open.
     */
    private final float mainScaleRatio = 0.2f; /* main视图的缩放减少比重 */

    /**
     * Side panels scale as 0.5 + 0.5 * percent: 0.5 when closed and 1.0 when fully open.
     */
    private final float lrScaleRatio = 0.5f; /* left和right视图的缩放增大比重 */

    @Nullable
    private Drawable shadowDrawable = null; /* 阴影图标 */

    /**
     * Pixels the shadow bounds extend past main's scaled box on every side; only setShadowDrawable
     * sets it, and only to a value above 0.
     */
    private int shadowOverRange = 0; /* 阴影超出主布局的范围 */

    /**
     * About 3dp in pixels; a release with no fling and a largest finger movement at or below this
     * counts as a tap and closes the layout.
     */
    private int clickIgnoreRange; /* 点击不忽略的拖动范围 */

    @Nullable
    private View left; /* 左侧滑动布局 */

    /**
     * The left offset main reaches when the left panel is open; it is also the exact width the
     * left panel is measured to.
     */
    private int rangeLeft; /* 打开滑动布局左侧滑动范围 */

    @Nullable
    private View main; /* 主布局 */

    @Nullable
    private View right; /* 右侧滑动布局 */

    /**
     * Main's left becomes -rangeRight when the right panel is open; the right panel is measured to
     * exactly this width.
     */
    private int rangeRight; /* 打开滑动布局右侧滑动范围 */

    @Nullable
    private ViewDragHelper dragHelper; /* 拖动辅助器 */

    /**
     * Set on ACTION_DOWN and reset when the helper starts intercepting a move; onTouchEvent
     * measures the drag distance from this point.
     */
    private float mInitialMotionX;  /* 记录初始的X坐标点 */
    private float mInitialMotionY;  /* 记录初始的Y坐标点 */
    /**
     * Reset to 0 on each ACTION_DOWN, grown on each move in onTouchEvent, and forced above
     * clickIgnoreRange on cancel; onViewReleased compares it with clickIgnoreRange.
     */
    private float maxDragRange = 0; /* 记录拖动时的最大拖动范围(X坐标点拖动范围和Y坐标点拖动范围中较大的那个值 */

    /**
     * 拖动事件回调
     */
    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        /* 尝试捕获控件 */
        @Override
        public boolean tryCaptureView(View child, int index) {
            // The side panels are never captured; they move only because onViewPositionChanged
            // shifts them along with main.
            return child == main; /* 只有主布局才可以拖动 */
        }

        /* 水平拖动控件的滑动范围 */
        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets ViewDragHelper treat main as horizontally draggable, and the
            // helper also uses this value to time settle animations.
            return rangeLeft > rangeRight ? rangeLeft : rangeRight;
        }

        /* 水平矫正 */
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Bounds main's left to [-rangeRight, rangeLeft], or to [0, rangeLeft] without a right
            // panel. With width 1000, a proposed 850 becomes 700, and -400 becomes -300 (or 0
            // without a right panel).
            if (left > rangeLeft) { /* 如果拖动值超过向左打开滑动范围,那么左右为其向左打开滑动范围 */
                return rangeLeft;
            } else if (right == null) {
                if (left < 0) {  /* 向左滑动的最大范围 */
                    return 0;
                }
            } else if (left < -rangeRight) { /* 如果拖动值超过向右打开滑动范围,那么左右为其向右打开滑动范围 */
                return -rangeRight;
            }
            return left;
        }

        /* 当View的位置发生变化时回调 */
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The parameter named left shadows the field, so the field is qualified; shifting both
            // side panels by the same dx keeps them against main's edges as onLayout placed them,
            // and the translation set below is added on top of that.
            LeftRightSlidingLayout.this.left.offsetLeftAndRight(dx);
            if (right != null) {
                right.offsetLeftAndRight(dx);
            }
            /* 根据拖动值不同,分别进行各种不同的缩放、移动等游戏规则的制定 */
            int orientation; /* 0--->主布局向左拖动(显示右侧布局) 1--->主布局向右拖动(显示左侧布局) */
            float percent;   /* 拖动百分比 */
            // percent is how far main has moved toward the open position on its side. With width
            // 1000, left 350 gives 350/700 = 0.5 and left -150 gives 150/300 = 0.5; left 0 takes
            // the else branch with percent 0.
            if (left < 0) {
                orientation = 0;
                percent = -left / (float) rangeRight;
            } else {
                orientation = 1;
                percent = left / (float) rangeLeft;
            }
            // At percent 0.5 main scales to 1 - 0.2 * 0.5 = 0.9.
            float scaleMainX = 1 - mainScaleRatio * percent;
            float scaleMainY = 1 - mainScaleRatio * percent;
            ViewCompat.setScaleX(main, scaleMainX);
            ViewCompat.setScaleY(main, scaleMainY);

            float itemWidth = main.getWidth();
            // Half the width lost by scaling: 1000 * 0.2 / 2 * 0.5 = 50. Main is translated by +50
            // when moving left and by -50 when moving right.
            float mainMoveX = itemWidth * mainScaleRatio / 2 * percent;
            if (orientation == 0) {
                ViewCompat.setTranslationX(main, mainMoveX);

                // The / 2 * 2 cancels, leaving rangeRight * 0.5 * (1 - percent): 300 gives 75 at
                // halfway. The right panel's translation goes from -150 when closed, matching
                // initShapes, to 0 when fully open.
                float lrMoveX = (rangeRight) * lrScaleRatio / 2 * 2 * (1 - percent);
                ViewCompat.setTranslationX(right, -lrMoveX);
                // The panel scales to 0.75 at halfway, and its alpha follows percent from 0 to 1.
                float lrScaleX = lrScaleRatio + lrScaleRatio * percent;
                float lrScaleY = lrScaleRatio + lrScaleRatio * percent;
                ViewCompat.setScaleX(right, lrScaleX);
                ViewCompat.setScaleY(right, lrScaleY);
                ViewCompat.setAlpha(right, percent);

                if (shadowDrawable != null) {
                    int itemHeight = main.getHeight();
                    // The shadow's left is ExplockerUtils.scaleOffset of the full and scaled
                    // widths with divisor 2 and main's left plus its translation, less
                    // shadowOverRange. Vertically the scaled height is centred: height 2000 at
                    // scale 0.9 gives top 100 - shadowOverRange.
                    float shadowLeft = ExplockerUtils.scaleOffset(
                            itemWidth,
                            itemWidth * scaleMainX,
                            2,
                            left + mainMoveX
                    ) - shadowOverRange;
                    float shadowTop = (itemHeight - (itemHeight * scaleMainY)) / 2 - shadowOverRange;
                    float shadowRight = shadowLeft + ((itemWidth * scaleMainX) + shadowOverRange * 2); /* left + "缩放后的边框宽度" */
                    float shadowBottom = shadowTop + ((itemHeight * scaleMainY) + shadowOverRange * 2);/* top + "缩放后的边框高度" */
                    shadowDrawable.setBounds((int) shadowLeft, (int) shadowTop, (int) shadowRight, (int) shadowBottom);
                }
            } else {
                // Mirror of the branch above: main shifts by -mainMoveX, and the left panel comes
                // in from a positive translation.
                ViewCompat.setTranslationX(main, -mainMoveX);

                // rangeLeft * 0.5 * (1 - percent): with rangeLeft 700 this is 350 when closed, 175
                // at halfway and 0 when fully open.
                float lrMoveX = (rangeLeft) * lrScaleRatio / 2 * 2 * (1 - percent);
                ViewCompat.setTranslationX(LeftRightSlidingLayout.this.left, lrMoveX);
                float lrScaleX = lrScaleRatio + lrScaleRatio * percent;
                float lrScaleY = lrScaleRatio + lrScaleRatio * percent;
                ViewCompat.setScaleX(LeftRightSlidingLayout.this.left, lrScaleX);
                ViewCompat.setScaleY(LeftRightSlidingLayout.this.left, lrScaleY);
                ViewCompat.setAlpha(LeftRightSlidingLayout.this.left, percent);

                if (shadowDrawable != null) {
                    int itemHeight = main.getHeight();
                    float shadowLeft = ExplockerUtils.scaleOffset(
                            itemWidth,
                            itemWidth * scaleMainX,
                            2,
                            left - mainMoveX
                    ) - shadowOverRange;
                    float shadowTop = (itemHeight - (itemHeight * scaleMainY)) / 2 - shadowOverRange;
                    float shadowRight = shadowLeft + ((itemWidth * scaleMainX) + shadowOverRange * 2); /* left + "缩放后的边框宽度" */
                    float shadowBottom = shadowTop + ((itemHeight * scaleMainY) + shadowOverRange * 2);/* top + "缩放后的边框高度" */
                    shadowDrawable.setBounds((int) shadowLeft, (int) shadowTop, (int) shadowRight, (int) shadowBottom);
                }
            }
            // The shadow belongs to this layout rather than to a child, so this view must redraw
            // for the new bounds to show.
            invalidate(); /* 更新拖动中的UI */
        }

        /* 当View的释放时回调 */
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Flinging right opens the left panel if main is already right of 0; otherwise it
            // closes, e.g. when the right panel was open.
            int left = main.getLeft();
            if (xvel > 0) { /* 向右滑动 */
                if (left <= 0) {
                    close();
                } else {
                    openLeft();
                }
            } else if (xvel < 0) { /* 向左滑动 */
                // Flinging left opens the right panel from at or left of 0 when one exists;
                // otherwise it closes, e.g. when the left panel was open.
                if (left <= 0 && right != null) {
                    openRight();
                } else {
                    close();
                }
            } else {
                // With no fling, a tap closes the layout; otherwise the side opens if main passed
                // half its range. With rangeLeft 700 (integer half 350), a release at 360 opens
                // and one at 340 closes.
                if (left > 0) {
                    if (maxDragRange <= clickIgnoreRange) {
                        close();
                    } else if (left >= rangeLeft / 2) {
                        openLeft();
                    } else {
                        close();
                    }
                } else {
                    if (maxDragRange <= clickIgnoreRange) {
                        close();
                    } else if (-left >= rangeRight / 2) {
                        openRight();
                    } else {
                        close();
                    }
                }
            }
        }

    };

    public LeftRightSlidingLayout(Context context) {
        this(context, null);
    }

    public LeftRightSlidingLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The helper uses sensitivity 1.0 and a minimum fling velocity scaled by density.
     * clickIgnoreRange rounds 3dp, e.g. density 2.625 gives 8.375 + 0.5, truncated to 8. Clearing
     * will-not-draw makes the framework call draw(), which this layout needs to paint the shadow
     * and main.
     */
    public LeftRightSlidingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /* 创建拖动辅助器 */
        dragHelper = ViewDragHelper.create(this, 1.0f, dragCallback);
        float density = context.getResources().getDisplayMetrics().density;
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY * density);
        clickIgnoreRange = (int) (3 * density + 0.5f); /* 点击时忽略的拖动范围 */
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // The side ranges come from the measured width, and main is measured with the incoming
        // specs, so UNSPECIFIED specs are rejected.
        if (widthSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            throw new IllegalStateException("LeftRightSlidingLayout can not run at 'MeasureSpec.UNSPECIFIED' mode.");
        }

        // Child order matters: with two children they are left then main, and with three they are
        // left, right, then main.
        if (getChildCount() == 2) {
            left = getChildAt(0); /* 获取左侧滑动布局 */
            right = null;
            main = getChildAt(1);  /* 获取主布局 */
        } else if (getChildCount() == 3) {
            left = getChildAt(0); /* 获取左侧滑动布局 */
            right = getChildAt(1);
            main = getChildAt(2);  /* 获取主布局 */
        } else {
            throw new IllegalStateException("LeftRightSlidingLayout can only has only 2 or 3 children.");
        }

        // Sets this view's own measured size from the specs; it must come before the ranges, which
        // read getMeasuredWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        rangeLeft = (int) (getMeasuredWidth() * ratioLeft); /* 设置左侧打开滑动布局宽度 */
        rangeRight = (int) (getMeasuredWidth() * ratioRight); /* 设置右侧打开滑动布局宽度 */

        /* 因MeasureSpec.EXACTLY是精确尺寸, 我们在此将大小写为measure后的大小等信息 */
        main.measure(widthMeasureSpec, heightMeasureSpec);
        // The side panels are measured exactly to their ranges, so an open panel fills just the
        // space main uncovers.
        left.measure(MeasureSpec.makeMeasureSpec(rangeLeft, MeasureSpec.EXACTLY), heightMeasureSpec);
        if (right != null) {
            right.measure(MeasureSpec.makeMeasureSpec(rangeRight, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are recomputed from status only when the size changed. With width 1000: status
        // 1 puts left at 0..700, main at 700..1700 and right at 1700..2000; status 2 puts left at
        // -1000..-300, main at -300..700 and right at 700..1000.
        if (changed) {
            if (status == 0) {
                left.layout(-left.getMeasuredWidth(),
                        0,
                        0,
                        left.getMeasuredHeight());
                main.layout(0,
                        0,
                        main.getMeasuredWidth(),
                        main.getMeasuredHeight());
                if (right != null) {
                    right.layout(main.getMeasuredWidth(),
                            0,
                            main.getMeasuredWidth() + right.getMeasuredWidth(),
                            right.getMeasuredHeight());
                }
            } else if (status == 1) {
                left.layout(0,
                        0,
                        left.getMeasuredWidth(),
                        left.getMeasuredHeight());
                main.layout(left.getMeasuredWidth(),
                        0,
                        left.getMeasuredWidth() + main.getMeasuredWidth(),
                        main.getMeasuredHeight());
                if (right != null) {
                    right.layout(main.getRight(),
                            0,
                            main.getRight() + right.getMeasuredWidth(),
                            right.getMeasuredHeight());
                }
            } else if (status == 2) {
                left.layout(
                        -left.getMeasuredWidth() - rangeRight,
                        0,
                        -rangeRight,
                        left.getMeasuredHeight());
                main.layout(
                        -rangeRight,
                        0,
                        -rangeRight + main.getMeasuredWidth(),
                        main.getMeasuredHeight());

                if (right != null) {
                    right.layout(
                            main.getRight(),
                            0,
                            main.getRight() + right.getMeasuredWidth(),
                            right.getMeasuredHeight());
                }
            }
            // Applies the resting scale, alpha, translation and shadow that match the positions
            // just set.
            initShapes();
        } else {
            // When the size is unchanged, children keep the positions the drag helper gave them,
            // so a layout pass during a drag or settle does not snap them back.
            left.layout(left.getLeft(), left.getTop(), left.getRight(), left.getBottom());
            main.layout(main.getLeft(), main.getTop(), main.getRight(), main.getBottom());
            if (right != null) {
                right.layout(right.getLeft(), right.getTop(), right.getRight(), right.getBottom());
            }
        }

        /* 如果只有两个子布局, 那么该布局的状态只能位0/1, 默认为0 */
        if (right == null && status == 2) {
            left.layout(-left.getMeasuredWidth(), 0, 0, left.getMeasuredHeight());
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
            status = 0;
            initShapes();
            if (dragListener != null) {
                dragListener.onClosed();
            }
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Main is skipped in the normal child pass; draw() paints it last, after the shadow.
        if (child == main) { /* 主布局的绘制交给父类的draw(),而不是这里 */
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws the background and the side panels, then the shadow, then main, so the shadow sits
        // above the panels and below main.
        super.draw(canvas);
        if (shadowDrawable != null) {
            shadowDrawable.draw(canvas);
        }
        // Calls the superclass drawChild directly, because the override above would refuse main.
        super.drawChild(canvas, main, getDrawingTime());
    }

    @Override
    public void computeScroll() {
        // Advances a smoothSlideViewTo animation by one frame and asks for another while it is
        // still moving. Each step moves main, so onViewPositionChanged keeps the panels and shadow
        // in step.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        int action = ev.getAction();
        boolean interceptTap = false; /* 是否点击拦截 */
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                float x = ev.getX();
                float y = ev.getY();
                mInitialMotionX = x;
                mInitialMotionY = y;
                maxDragRange = 0;
                // A touch on main while a panel is open is intercepted so its release reaches
                // onViewReleased and closes the layout, instead of going to main's own children.
                interceptTap = dragHelper.isViewUnder(main, (int) ev.getX(), (int) ev.getY()) && status != 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                float y = ev.getY();
                float adx = Math.abs(x - mInitialMotionX);
                float ady = Math.abs(y - mInitialMotionY);
                final int slop = dragHelper.getTouchSlop(); /* 认定是拖动的最小拖动距离 */
                // Once horizontal travel passes the slop and vertical travel is more than half of
                // it, the gesture is left to the children; e.g. with slop 16, adx 20 and ady 12 (>
                // 10) is not intercepted, and the helper is not consulted for that event.
                if (adx > slop && ady > adx * .5f) {
                    return false; /* 认定是竖直移动而不是向左或向右移动 */
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            default: {
                break;
            }
        }
        boolean interceptDrag = false; /* 是否拖动拦截 */
        // An ArrayIndexOutOfBoundsException from the helper is logged and counts as no
        // interception.
        try {
            interceptDrag = dragHelper.shouldInterceptTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            LogManager.logE(LeftRightSlidingLayout.class, "internal bug in ViewDragHelper,this bug can be ignored in most cases.", e);
        }

        // Once the helper takes over a move, the start point is reset so maxDragRange counts from
        // where dragging began.
        if (interceptDrag && action == MotionEvent.ACTION_MOVE) {
            mInitialMotionX = ev.getX(); /* 重置初始X坐标位置 */
            mInitialMotionY = ev.getY(); /* 重置初始Y坐标位置 */
        }

        return interceptDrag || interceptTap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Returning false for a down outside main leaves the gesture unconsumed, so this
                // layout gets no further events from it.
                if (!dragHelper.isViewUnder(main, (int) event.getX(), (int) event.getY())) {
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: /* 如果持续移动(拖动)，那么更新最大拖动范围及正在拖动坐标 */
                float curAdx = Math.abs(event.getX() - mInitialMotionX); /* x轴当前拖动间距 */
                float curAdy = Math.abs(event.getY() - mInitialMotionY); /* y轴当前拖动间距 */
                // Keeps the larger of the x and y distances, so either direction counts toward
                // telling a drag from a tap.
                curAdx = (curAdx > curAdy) ? curAdx : curAdy; /* 获取x或y轴中最大拖动间距 */
                if (curAdx > maxDragRange) {
                    maxDragRange = curAdx;
                }
                break;
            case MotionEvent.ACTION_CANCEL: { /* 在这里，一定要将最大拖动范围大于拖动范围忽略值，否则可能松手时造成拖动失败 */
                // On cancel the helper releases main with zero velocity; pushing maxDragRange past
                // the tap limit makes the half-range rule decide instead of the tap rule always
                // closing.
                maxDragRange = clickIgnoreRange + 1;
                break;
            }
            case MotionEvent.ACTION_UP:
            default: {
                break;
            }
        }
        // Helper exceptions are logged and swallowed, and the event is still reported as handled.
        try {
            dragHelper.processTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            LogManager.logE(LeftRightSlidingLayout.class, "internal bug in ViewDragHelper,this bug can be ignored in most cases.", e);
        } catch (IllegalArgumentException e) {
            LogManager.logE(LeftRightSlidingLayout.class, "internal bug in ViewDragHelper,this bug can be ignored in most cases.", e);
        }
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    /**
     * 打开左侧滑动布局
     */
    public void openLeft() {
        if (main != null) {
            // smoothSlideViewTo returns true if main must move; posting a frame then drives
            // computeScroll.
            if (dragHelper.smoothSlideViewTo(main, rangeLeft, 0)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
        // The animation runs even if already open, e.g. to snap back after a short drag, but the
        // listener is notified only when status changes.
        if (status == 1)
            return;
        status = 1;
        if (dragListener != null) {
            dragListener.onOpenLeft();
        }
    }

    /**
     * 打开右侧滑动布局
     */
    public void openRight() {
        if (main != null) {
            // With main present but no right panel, nothing happens: no animation, no status
            // change, no callback.
            if (right == null)
                return;
            if (dragHelper.smoothSlideViewTo(main, -rangeRight, 0)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
        if (status == 2)
            return;
        status = 2;
        if (dragListener != null) {
            dragListener.onOpenRight();
        }
    }

    /**
     * 关闭滑动布局
     */
    public void close() {
        if (main != null) {
            // Slides main back to 0; as with the open methods, status and the callback change only
            // if the layout was not already closed.
            if (dragHelper.smoothSlideViewTo(main, 0, 0)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
        if (status == 0)
            return;
        status = 0;
        if (dragListener != null) {
            dragListener.onClosed();
        }
    }

    /**
     * 是否左侧打开滑动布局
     */
    public boolean isOpenLeft() {
        return status == 1;
    }

    /**
     * 是否右侧打开滑动布局
     */
    public boolean isOpenRight() {
        return status == 2;
    }

    /**
     * 是否关闭滑动布局
     */
    public boolean isClosed() {
        return status == 0;
    }

    /**
     * 设置拖动事件监听器
     */
    public void setDragListener(@Nullable DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * 初始化缩放等
     */
    private void initShapes() {
        // Sets the transforms for a resting status, matching the end values of
        // onViewPositionChanged at percent 0 or 1. When closed with rangeLeft 700 and rangeRight
        // 300, the left panel sits at +350 and the right at -150, both at scale 0.5 and alpha 0.
        if (status == 0) { /* 开始的时候是完全没有缩放的 */
            ViewCompat.setScaleX(main, 1);
            ViewCompat.setScaleY(main, 1);
            float width = main.getWidth();
            ViewCompat.setTranslationX(main, 0);

            float startLeftTranslationX = rangeLeft * lrScaleRatio / 2 * 2;

            ViewCompat.setTranslationX(left, startLeftTranslationX);
            ViewCompat.setScaleX(left, lrScaleRatio);
            ViewCompat.setScaleY(left, lrScaleRatio);
            ViewCompat.setAlpha(left, 0);

            if (right != null) {
                float startRightTranslationX = -(rangeRight * lrScaleRatio / 2 * 2);

                ViewCompat.setTranslationX(right, startRightTranslationX);
                ViewCompat.setScaleX(right, lrScaleRatio);
                ViewCompat.setScaleY(right, lrScaleRatio);
                ViewCompat.setAlpha(right, 0);
            }

            // Closed: the shadow covers main's unscaled box, enlarged by shadowOverRange on every
            // side.
            if (shadowDrawable != null) {
                int itemWidth = (int) width;
                int itemHeight = main.getHeight();

                float shadowLeft = -shadowOverRange;
                float shadowTop = -shadowOverRange;
                float shadowRight = shadowLeft + (itemWidth + shadowOverRange * 2); /* left + "缩放后的边框宽度" */
                float shadowBottom = shadowTop + (itemHeight + shadowOverRange * 2);/* top + "缩放后的边框高度" */

                shadowDrawable.setBounds((int) shadowLeft, (int) shadowTop, (int) shadowRight, (int) shadowBottom);
            }
        } else if (status == 1) {
            // Open left: main is at 0.8 scale and translated -width * 0.1, e.g. -100 for width
            // 1000, and the left panel is at full size and opacity.
            ViewCompat.setScaleX(main, 1 - mainScaleRatio);
            ViewCompat.setScaleY(main, 1 - mainScaleRatio);
            float width = main.getWidth();
            float mainMoveX = width * mainScaleRatio / 2;
            ViewCompat.setTranslationX(main, -mainMoveX);

            ViewCompat.setTranslationX(left, 0);
            ViewCompat.setScaleX(left, 1);
            ViewCompat.setScaleY(left, 1);
            ViewCompat.setAlpha(left, 1);

            if (right != null) {
                float startRightTranslationX = -(rangeRight * lrScaleRatio / 2 * 2);

                ViewCompat.setTranslationX(right, startRightTranslationX);
                ViewCompat.setScaleX(right, lrScaleRatio);
                ViewCompat.setScaleY(right, lrScaleRatio);
                ViewCompat.setAlpha(right, 0);
            }

            if (shadowDrawable != null) {
                float itemHeight = main.getHeight();

                float scaledWidth = width * (1 - mainScaleRatio);/* 计算缩放后的边框宽度 */
                float scaledHeight = itemHeight * (1 - mainScaleRatio);/* 计算缩放后的边框高度 */

                // The shadow starts at main's laid-out left (rangeLeft) less shadowOverRange, with
                // the 0.8-scaled height centred vertically.
                float shadowLeft = rangeLeft - shadowOverRange;
                float shadowTop = (itemHeight - scaledHeight) / 2 - shadowOverRange;
                float shadowRight = shadowLeft + (scaledWidth + shadowOverRange * 2); /* left + "缩放后的边框宽度" */
                float shadowBottom = shadowTop + (scaledHeight + shadowOverRange * 2);/* top + "缩放后的边框高度" */

                shadowDrawable.setBounds((int) shadowLeft, (int) shadowTop, (int) shadowRight, (int) shadowBottom);
            }
        } else if (status == 2) {
            // Open right: main is at 0.8 scale and translated +width * 0.1, and the right panel is
            // at full size and opacity.
            ViewCompat.setScaleX(main, 1 - mainScaleRatio);
            ViewCompat.setScaleY(main, 1 - mainScaleRatio);

            float width = main.getWidth();
            float mainMoveX = width * mainScaleRatio / 2;
            ViewCompat.setTranslationX(main, mainMoveX);

            float startLeftTranslationX = (rangeLeft) * lrScaleRatio / 2 * 2;

            ViewCompat.setTranslationX(left, startLeftTranslationX);
            ViewCompat.setScaleX(left, lrScaleRatio);
            ViewCompat.setScaleY(left, lrScaleRatio);
            ViewCompat.setAlpha(left, 0);

            if (right != null) {
                ViewCompat.setTranslationX(right, 0);
                ViewCompat.setScaleX(right, 1);
                ViewCompat.setScaleY(right, 1);
                ViewCompat.setAlpha(right, 1);
            }

            if (shadowDrawable != null) {
                int itemHeight = main.getHeight();

                float scaledWidth = width * (1 - mainScaleRatio);/* 计算缩放后的边框宽度 */
                float scaledHeight = itemHeight * (1 - mainScaleRatio);/* 计算缩放后的边框高度 */

                // Uses the same scaleOffset form as the drag path, with main's left at -rangeRight
                // plus its translation.
                float shadowLeft = ExplockerUtils.scaleOffset(width, scaledWidth, 2, mainMoveX - rangeRight) - shadowOverRange;
                float shadowTop = (itemHeight - scaledHeight) / 2 - shadowOverRange;
                float shadowRight = shadowLeft + (scaledWidth + shadowOverRange * 2); /* left + "缩放后的边框宽度" */
                float shadowBottom = shadowTop + (scaledHeight + shadowOverRange * 2);/* top + "缩放后的边框高度" */

                shadowDrawable.setBounds((int) shadowLeft, (int) shadowTop, (int) shadowRight, (int) shadowBottom);
            }
        }
    }

    /**
     * 设置主布局的阴影及阴影超出主布局的范围
     */
    public void setShadowDrawable(@NonNull Drawable shadowDrawable, int overRange) {
        // Shadow bounds are assigned only in initShapes and onViewPositionChanged, so a newly set
        // shadow gets bounds at the next size-changing layout or drag.
        Objects.requireNonNull(shadowDrawable);
        if (overRange <= 0) {
            throw new IllegalArgumentException("overRange <= 0");
        }
        this.shadowDrawable = shadowDrawable;
        this.shadowOverRange = overRange;
    }

    /**
     * 拖动监听器
     */
    public interface DragListener {

        /**
         * 当布局向左打开时
         */
        void onOpenLeft();

        /**
         * 当布局向右打开时
         */
        void onOpenRight();

        /**
         * 当布局关闭时
         */
        void onClosed();

    }

}
