package com.brivitro.explocker.module.cabinet.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * The app's quick adapter: one layout per row, bound by converts, which also gets the row's
 * position (for timelines and first/last rows).
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, ViewHolder> {

    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder.getItemViewType() == FOOTER_VIEW) {
            return;
        }
        converts(holder, position, getItem(position));
    }

    @Override
    protected void convert(ViewHolder helper, T item) {
        converts(helper, item);
    }

    /** Binds the row at position; by default the same as converts(holder, item). */
    public void converts(ViewHolder holder, int position, T item) {
        converts(holder, item);
    }

    public void converts(ViewHolder holder, T item) {
    }
}
