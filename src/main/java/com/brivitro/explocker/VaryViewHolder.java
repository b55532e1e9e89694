package com.brivitro.explocker;

import android.view.View;

/**
 * The state views of one content view and the replacer that swaps them in; the error views
 * share one retry listener.
 */
public class VaryViewHolder {
    public final DefaultViewReplacer replacer;
    public View loadingView;
    public View emptyView;
    public View errorView;
    public View netErrorView;
    public View.OnClickListener retryListener;

    public VaryViewHolder(View contentView) {
        replacer = new DefaultViewReplacer(contentView);
    }
}
