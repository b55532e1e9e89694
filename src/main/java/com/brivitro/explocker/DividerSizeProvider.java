package com.brivitro.explocker;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.basiclib.widget.listview.itemDecoration.FlexibleDividerDecoration;

/**
 * One divider thickness, in pixels, for every row, for the divider builder it is handed to.
 */
public final class DividerSizeProvider implements FlexibleDividerDecoration.SizeProvider {
    public final FlexibleDividerDecoration.Builder<?> builder;
    public final int size;

    public DividerSizeProvider(FlexibleDividerDecoration.Builder<?> builder, int size) {
        this.builder = builder;
        this.size = size;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return size;
    }
}
