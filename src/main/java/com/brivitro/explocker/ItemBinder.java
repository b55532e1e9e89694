/*
 * Strategy for one kind of list item: matches selects the binder, getLayoutId gives its layout and
 * bind fills the holder.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import com.vinpin.adapter.base.ViewHolder;

import java.util.List;

public abstract class ItemBinder<T> {


    public abstract boolean matches(T item, int position);

    public abstract int getLayoutId();

    public abstract void bind(ViewHolder holder, T item, int position);

    /**
     * By default payloads are ignored and a full bind runs.
     */
    public void bindPayloads(ViewHolder holder, T item, int position, @NonNull List<Object> payloads) {
        bind(holder, item, position);
    }
}
