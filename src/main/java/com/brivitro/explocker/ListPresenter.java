/*
 * Holds one list's wiring and its load state. adapter stays null until setConfig gets a
 * BaseAdapter, and refreshLayout stays null until setRefreshColor runs; the load-more and refresh
 * calls do nothing on whichever is still missing. pageState is shared with the screen: it is 4
 * during a pull refresh, 3 during a loadMore, and back to 0 after finishRefresh, loadMoreComplete
 * or loadMoreFail. The other set-up methods only forward to setConfig or setRefreshColor.
 */
package com.brivitro.explocker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lib.basiclib.widget.listview.adapter.BaseAdapter;
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter;

/**
 * Runs a list screen's list: it sets up the RecyclerView from the screen's ListConfig, turns a pull
 * on the refresh layout into the screen's onRefresh and the adapter's load-more footer into its
 * onLoadMore, and ends the refresh or load-more when the page arrives or fails. The footer comes on
 * only for a paged list, when a page that overflows it arrives (appendItems / addData); a list
 * loaded by one request has none.
 */
public class ListPresenter<T> {
    public final LoadingListView view;
    public final RefreshListener listener;
    public final PageState pageState;
    private ListConfig config;
    public BaseAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public boolean isNoMore;

    public ListPresenter(LoadingListView view, RefreshListener listener, PageState pageState) {
        this.view = view;
        this.listener = listener;
        this.pageState = pageState;
    }

    public ListConfig getConfig() {
        return config;
    }

    @SuppressWarnings("unchecked")
    public void setConfig(ListConfig config) {
        this.config = config;
        RecyclerView recyclerView = config.recyclerView;
        // A given layout manager replaces any set in the layout; otherwise an existing one is
        // kept, and a RecyclerView with none gets a vertical LinearLayoutManager.
        if (config.layoutManager != null) {
            recyclerView.setLayoutManager(config.layoutManager);
        } else if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (config.itemDecoration != null) {
            // Decorations add up, so calling setConfig again on the same RecyclerView adds this
            // one a second time.
            recyclerView.addItemDecoration(config.itemDecoration);
        }
        // Only a BaseAdapter gets the binder, the rows and the load-more hook; any other adapter
        // is just attached below.
        if (config.adapter instanceof BaseAdapter) {
            adapter = (BaseAdapter) config.adapter;
            // config.listener is the first of the builder's listener fields that was set; it
            // becomes the row binder only if it implements ItemBinder.
            if (adapter instanceof BaseDBindingAdapter && config.listener instanceof BaseDBindingAdapter.ItemBinder) {
                ((BaseDBindingAdapter) adapter).setItemBinder((BaseDBindingAdapter.ItemBinder) config.listener);
            }
            if (config.dataList != null) {
                // A null list keeps the adapter's current rows.
                adapter.setData(config.dataList);
            }
            adapter.refreshHandler = new BaseAdapter.RefreshHandler() {
                @Override
                public void refresh() {
                    // An ActionCallbacks screen loads the next page itself and loadStyle is not
                    // changed; otherwise loadMore sets it to 3 and runs the screen's TaskStep.
                    if (listener instanceof ActionCallbacks) {
                        ((ActionCallbacks) listener).onLoadMore();
                    } else {
                        loadMore();
                    }
                }
            };
        }
        if (config.adapter != null) {
            recyclerView.setAdapter(config.adapter);
        }
    }

    /**
     * Same as setConfig, as are config, init, initRecyclerView, setupList and attach.
     */
    public void setListConfig(ListConfig config) {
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

    public void setupList(ListConfig config) {
        setConfig(config);
    }

    public void attach(ListConfig config) {
        setConfig(config);
    }

    /** A pull on layout (coloured colorRes) refreshes the list through the screen's onRefresh. */
    public void setRefreshColor(SwipeRefreshLayout layout, int colorRes) {
        // Stored even when null, which leaves setRefreshEnabled and finishRefresh with no layout
        // to act on.
        refreshLayout = layout;
        if (layout == null) {
            return;
        }
        layout.setColorSchemeResources(colorRes);
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the load as a pull refresh until finishRefresh sets it back to 0.
                pageState.loadStyle = 4;
                listener.onRefresh();
            }
        });
    }

    /**
     * Same as setRefreshColor, as are the five methods after it.
     */
    public void setRefreshColors(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void setRefreshColorScheme(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void setRefreshLayout(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void initRefreshLayout(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void setupRefresh(SwipeRefreshLayout layout, int colorRes) {
        setRefreshColor(layout, colorRes);
    }

    public void attachRefresh(SwipeRefreshLayout layout, int colorRes) {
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

    /**
     * Does nothing until setConfig has stored a BaseAdapter.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        if (adapter != null) {
            adapter.setEnableLoadMore(enabled);
        }
    }

    public boolean isMoreLoading() {
        return pageState.isMoreLoading();
    }

    /** Asks the screen for the next page (TaskStep.execute of a list screen). */
    public void loadMore() {
        pageState.loadStyle = 3;
        if (listener instanceof TaskStep) {
            ((TaskStep) listener).execute();
        }
    }

    public void finishRefresh() {
        // Resets loadStyle whichever load was running, then stops the spinner if a refresh layout
        // was set.
        pageState.loadStyle = 0;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void loadMoreComplete() {
        pageState.loadStyle = 0;
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    public void loadMoreFail() {
        // Same reset as loadMoreComplete, but the adapter's footer is told the page failed.
        pageState.loadStyle = 0;
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }
}
