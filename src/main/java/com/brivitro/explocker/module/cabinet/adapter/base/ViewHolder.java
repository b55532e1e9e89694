package com.brivitro.explocker.module.cabinet.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The row holder of the app's quick adapters (BaseAdapter).
 */
public class ViewHolder extends BaseViewHolder {

    public ViewHolder(View view) {
        super(view);
    }
}
