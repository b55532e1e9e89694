/*
 * Forwards each click to an item listener, along with a position fixed at construction.
 */
package com.brivitro.explocker;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final OnItemClickListener listener;
    public final int position;

    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // listener is not null-checked, so a null one throws NullPointerException on click, not at
        // construction.
        listener.onItemClick(position, v);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
