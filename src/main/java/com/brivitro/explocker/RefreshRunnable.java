/*
 * Runnable form of the adapter's refresh, so the refresh can be posted or scheduled like any other
 * task.
 */
package com.brivitro.explocker;

import com.lib.basiclib.widget.listview.adapter.BaseAdapter;

public class RefreshRunnable implements Runnable {
    public final BaseAdapter adapter;

    public RefreshRunnable(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.refreshHandler.refresh();
    }
}
