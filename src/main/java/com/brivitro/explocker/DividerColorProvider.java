package com.brivitro.explocker;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.basiclib.widget.listview.itemDecoration.FlexibleDividerDecoration;

/**
 * One divider colour for every row, for the divider builder it is handed to.
 */
public final class DividerColorProvider implements FlexibleDividerDecoration.ColorProvider {
    public final FlexibleDividerDecoration.Builder<?> builder;
    public final int color;

    public DividerColorProvider(FlexibleDividerDecoration.Builder<?> builder, int color) {
        this.builder = builder;
        this.color = color;
    }

    @Override
    public int dividerColor(int position, RecyclerView parent) {
        return color;
    }
}
