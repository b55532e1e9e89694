/*
 * Gives BaseFragment the same list paging as BaseListActivity: refresh and load-more callbacks go
 * to a ListPresenter set by the subclass, and isNoMore decides whether onLoadMore asks for another
 * page.
 */
package com.lib.basiclib.ui.base;

import com.brivitro.explocker.ListPresenter;
import com.brivitro.explocker.RefreshListener;
import com.brivitro.explocker.TaskStep;

public abstract class BaseListFragment extends BaseFragment implements TaskStep, RefreshListener {

    /**
     * Stays null until the subclass sets it; each callback below checks for that first.
     */
    public ListPresenter listHelper;


    @Override
    public void resetNoMoreData() {
        if (listHelper == null) return;
        listHelper.isNoMore = false;
    }

    @Override
    public void markNoMoreData() {
        if(listHelper == null) return;
        listHelper.isNoMore = true;
        // Ends only a load-more that is in progress; setting isNoMore first makes any later
        // onLoadMore a no-op.
        if (listHelper.adapter != null && listHelper.isMoreLoading()) {
            listHelper.adapter.loadMoreEnd(false);
        }

    }

    @Override
    public void onLoadMore() {
        if (listHelper == null) return;
        // Blocks further paging after markNoMoreData until resetNoMoreData clears the flag.
        if (listHelper.isNoMore) return;
        listHelper.loadMore();
    }

    @Override
    public void onRefreshComplete() {
        if(listHelper == null) return;
        listHelper.finishRefresh();
    }

    @Override
    public void onEmptyData() {
        if (listHelper != null) {
            listHelper.finishRefresh();
        }
        // Runs even when listHelper is null, so the empty view still appears.
        showEmptyView();
    }

    @Override
    public void onRequestComplete() {
        if (listHelper == null) return;
        listHelper.finishRefresh();
    }

    @Override
    public void onLoadMoreComplete() {
        if (listHelper == null) return;
        listHelper.loadMoreComplete();
    }

    @Override
    public void onLoadMoreError() {
        if (listHelper == null) return;
        listHelper.loadMoreFail();
    }

    @Override
    public void onRequestError() {
        if(listHelper == null) return;
        listHelper.finishRefresh();
    }

    @Override
    public void onLoadError() {
        if(listHelper == null) return;
        // Same handling as onLoadMoreError: the pending load-more is marked as failed.
        listHelper.loadMoreFail();
    }
}
