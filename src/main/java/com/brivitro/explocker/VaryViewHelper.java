package com.brivitro.explocker;

import android.content.Context;
import android.view.View;

/**
 * Switches a screen's content area between the content and its loading, empty, error and
 * no-network views (held in varyViewHolder).
 */
public class VaryViewHelper {
    public static VaryViewHelper instance;

    public final Context context;
    public VaryViewHolder varyViewHolder;

    public VaryViewHelper(Context context) {
        this.context = context;
    }

    /**
     * Puts the given state views around contentView; the error and no-network views retry through
     * retryTarget (see RetryClickListener).
     */
    public void bind(View contentView, View loadingView, View errorView, View netErrorView, View emptyView, Object retryTarget) {
        VaryViewHolder holder = new VaryViewHolder(contentView);
        holder.retryListener = new RetryClickListener(this, retryTarget);
        holder.loadingView = loadingView;
        holder.emptyView = emptyView;
        holder.errorView = errorView;
        holder.netErrorView = netErrorView;
        errorView.setClickable(true);
        errorView.setOnClickListener(holder.retryListener);
        netErrorView.setClickable(true);
        netErrorView.setOnClickListener(holder.retryListener);
        varyViewHolder = holder;
    }

    public void showLoading() {
        VaryViewHolder holder = varyViewHolder;
        if (holder != null) {
            holder.replacer.showView(holder.loadingView);
        }
    }
}
