package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.photo.adapter.PreViewSelectedAdapter;

/**
 * A thumbnail of the preview's selected strip: marks that item as the one looked at.
 */
public class SelectedItemClickListener implements View.OnClickListener {

    public final PreViewSelectedAdapter adapter;
    public final int position;

    public SelectedItemClickListener(PreViewSelectedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedItem = adapter.items.get(position);
        adapter.notifyDataSetChanged();
    }
}
