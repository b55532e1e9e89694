package com.brivitro.explocker;

import android.view.View;

/**
 * Click on an error view: shows the loading view and asks the screen to load again (retryLoad of
 * a list screen, else its refresh).
 */
public class RetryClickListener implements View.OnClickListener {
    public final VaryViewHelper helper;
    public final Object target;

    public RetryClickListener(VaryViewHelper helper, Object target) {
        this.helper = helper;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        helper.showLoading();
        if (target instanceof LoadingListView) {
            ((LoadingListView) target).retryLoad();
        } else if (target instanceof RefreshListener) {
            ((RefreshListener) target).onRefresh();
        }
    }
}
