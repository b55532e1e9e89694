/*
 * Runnable that turns load-more on when the list's last item is not fully visible.
 */
package com.brivitro.explocker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.basiclib.widget.listview.adapter.BaseAdapter;

/**
 * 检测是否要加载更多的
 */
public class LoadMoreChecker implements Runnable {
    public final BaseAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public LoadMoreChecker(BaseAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        // With 20 items and item 19 fully visible, 20 equals the count and nothing changes; this
        // never turns load-more off.
        if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.getItemCount()) {
            adapter.setEnableLoadMore(true);
        }
    }

}
