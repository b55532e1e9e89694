package com.brivitro.explocker;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter;

/**
 * Drives a list screen's RecyclerView: it sets up the list from a ListConfig (layout manager,
 * divider, the data-binding adapter over the screen's rows and the row binder), asks the screen
 * for the next page when the list is scrolled to its end, and for a fresh first page when it is
 * pulled down. The screen reports back through loadMoreComplete, loadMoreFail, finishRefresh and
 * isNoMore. The screens call its setup under several names; they all do the same.
 */
public class ListPresenter<T> {

    public final TaskStep loader;
    public final RefreshListener refresher;
    public final PageState state;

    private ListConfig config;
    public BaseDBindingAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    /** No further page exists: load-more requests are ignored until a refresh. */
    public boolean isNoMore;

    public ListPresenter(TaskStep loader, RefreshListener refresher, PageState state) {
        this.loader = loader;
        this.refresher = refresher;
        this.state = state != null ? state : new PageState();
    }

    // ---------- the list ----------

    public ListConfig getConfig() {
        return config;
    }

    @SuppressWarnings("unchecked")
    public void setConfig(ListConfig config) {
        this.config = config;
        if (config.layoutManager != null) {
            config.recyclerView.setLayoutManager(config.layoutManager);
        }
        if (config.itemDecoration != null) {
            config.recyclerView.addItemDecoration(config.itemDecoration);
        }
        adapter = config.adapter instanceof BaseDBindingAdapter ? (BaseDBindingAdapter) config.adapter : new BaseDBindingAdapter();
        if (config.listener instanceof BaseDBindingAdapter.ItemBinder) {
            adapter.setItemBinder((BaseDBindingAdapter.ItemBinder) config.listener);
        }
        adapter.setData(config.dataList);
        adapter.refreshHandler = new BaseDBindingAdapter.RefreshHandler() {
            @Override
            public void refresh() {
                loadMore();
            }
        };
        adapter.setEnableLoadMore(true);
        config.recyclerView.setAdapter(adapter);
    }

    public void setListConfig(ListConfig config) {
        setConfig(config);
    }

    public void setupList(ListConfig config) {
        setConfig(config);
    }

    public void attach(ListConfig config) {
        setConfig(config);
    }

    public void config(ListConfig config) {
        setConfig(config);
    }

    public void init(ListConfig config) {
        setConfig(config);
    }

    public void initRecyclerView(ListConfig config) {
        setConfig(config);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (adapter != null) {
            adapter.setEnableLoadMore(enabled);
        }
    }

    // ---------- pull to refresh ----------

    /** Pulling the list down asks the screen for its first page again, in the given colour. */
    public void setRefreshColor(SwipeRefreshLayout layout, int colorRes) {
        refreshLayout = layout;
        if (layout == null) {
            return;
        }
        layout.setColorSchemeResources(colorRes);
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                state.loadStyle = 4;
                isNoMore = false;
                refresher.onRefresh();
            }
        });
    }

    public void setRefreshColors(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void setRefreshColorScheme(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void setupRefresh(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void attachRefresh(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void setRefresh(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void setRefreshLayout(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void initRefreshLayout(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        setRefreshEnabled(enabled);
    }

    /** Ends the refresh (its spinner stops) and any load-more in progress. */
    public void finishRefresh() {
        state.loadStyle = 0;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    // ---------- next page ----------

    public boolean isMoreLoading() {
        return state.isMoreLoading();
    }

    /** Asks the screen for the next page, unless the last page has been reached. */
    public void loadMore() {
        if (isNoMore) {
            return;
        }
        state.loadStyle = 3;
        loader.execute();
    }

    public void loadMoreComplete() {
        state.loadStyle = 0;
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    public void loadMoreFail() {
        state.loadStyle = 0;
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }
}
