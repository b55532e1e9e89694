/*
 * Calls onPageScrolled whenever the first visible item of a LinearLayoutManager list lies within a
 * set count of the top, so a subclass can react when the head of the list comes into view. Every
 * onScrolled event runs the check. checkOnPageScrolledDelay queues one check on the view's message
 * queue.
 */
package evvirel.commons.ui.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * 检测下拉列表头是否需要更新事件
 */
public abstract class OnPageHeaderScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager mManager;
    private int mRemainingCount;

    public OnPageHeaderScrollListener(LinearLayoutManager manager) {
        this(manager, 0);
    }

    /**
     * remainingCount is how far below the top the first visible item may be and still trigger; 0
     * means only when item 0 is the first visible item.
     */
    public OnPageHeaderScrollListener(LinearLayoutManager manager, int remainingCount) {
        super();
        Objects.requireNonNull(manager, "manager == null");
        if (remainingCount < 0) {
            throw new IllegalArgumentException("remainingCount < 0");
        }
        this.mManager = manager;
        this.mRemainingCount = remainingCount;
    }

    /**
     * With remainingCount 2, first visible positions 0, 1 and 2 fire the callback and 3 does not;
     * an empty or GONE list fires nothing.
     */
    public void checkOnPageScrolled(RecyclerView recyclerView) {
        int firstVisibleItemIndex = mManager.findFirstVisibleItemPosition();
        int childCount = mManager.getChildCount();
        if (recyclerView.getVisibility() == View.GONE) {
            return;
        }
        if (childCount == 0) {
            return;
        }
        if (firstVisibleItemIndex <= mRemainingCount) {
            onPageScrolled(recyclerView);
        }
    }

    /**
     * The check is deferred through post, so it can follow data changes whose layout has not yet
     * run.
     */
    public void checkOnPageScrolledDelay(final RecyclerView recyclerView) {
        recyclerView.post(new Runnable() {

            @Override
            public void run() {
                OnPageHeaderScrollListener.this.checkOnPageScrolled(recyclerView);
            }
        });
    }

    /**
     * Final, so subclasses react only through onPageScrolled.
     */
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        checkOnPageScrolled(recyclerView);
    }

    /**
     * Empty by default; subclasses override it to load or refresh the head of the list.
     */
    public void onPageScrolled(RecyclerView recyclerView) {

    }

}
