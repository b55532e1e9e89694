package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zdialog.ZTPDialogListAdapter;

/**
 * A tap on a row of a ZTPDialog list: the row's adapter and position. The adapter's item listener declares no
 * callback, so the tap changes nothing further.
 */
public class ItemClickHandler implements View.OnClickListener {
    public final ZTPDialogListAdapter adapter;
    public final int position;

    public ItemClickHandler(ZTPDialogListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
