package com.brivitro.explocker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One hook for each item animation kind: add, change, move and remove.
 */
public interface ItemAnimatorCallback {
    void onPreAdd(RecyclerView.ViewHolder holder);

    void onPreChange(RecyclerView.ViewHolder holder, View view, Float delta);

    void onPreMove(RecyclerView.ViewHolder holder, View view);

    void onPreRemove(RecyclerView.ViewHolder holder, View view, Float delta);

}
