/*
 * Adds list paging to BaseActivity by forwarding refresh and load-more callbacks to a
 * ListPresenter that the subclass assigns. The presenter's isNoMore flag gates onLoadMore, and
 * while listHelper is null the callbacks skip the presenter.
 */
package com.lib.basiclib.ui.base;

import com.brivitro.explocker.ListPresenter;
import com.brivitro.explocker.RefreshListener;
import com.brivitro.explocker.TaskStep;

public abstract class BaseListActivity extends BaseActivity implements TaskStep, RefreshListener {


    /**
     * Must be assigned by the subclass; until then every callback here except onEmptyData returns
     * without effect.
     */
    public ListPresenter listHelper;


    @Override
    public void resetNoMoreData() {
        if(listHelper == null) return;
        listHelper.isNoMore = false;
    }

    @Override
    public void markNoMoreData() {
        if(listHelper == null) return;
        listHelper.isNoMore = true;
        // The adapter is told to end only a load-more already in progress; later onLoadMore calls
        // return early because isNoMore is now set.
        if (listHelper.adapter != null && listHelper.isMoreLoading()) {
            listHelper.adapter.loadMoreEnd(false);
        }
    }


    @Override
    public void onLoadMore() {
        if (listHelper == null) return;
        // Once markNoMoreData has run, load-more stays off until resetNoMoreData clears the flag,
        // typically on a fresh refresh.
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
        // The empty state is shown even without a presenter, after any refresh has been stopped.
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
        if (listHelper == null) return;
        listHelper.finishRefresh();
    }

    /**
     * Request errors only stop the refresh, while load errors mark the pending load-more as
     * failed.
     */
    @Override
    public void onLoadError() {
        if (listHelper == null) return;
        listHelper.loadMoreFail();
    }
}
