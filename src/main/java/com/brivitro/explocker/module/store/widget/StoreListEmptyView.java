/*
 * A FrameLayout that inflates widget_store_empty_view in its constructor and adds the inflated
 * view as its only child.
 */
package com.brivitro.explocker.module.store.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brivitro.explocker.R;

public class StoreListEmptyView extends FrameLayout {

    public StoreListEmptyView(Context context) {
        super(context);

        View itemView = LayoutInflater.from(context).inflate(R.layout.widget_store_empty_view, this, false);
        addView(itemView);
    }
}
