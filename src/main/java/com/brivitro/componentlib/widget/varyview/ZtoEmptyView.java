package com.brivitro.componentlib.widget.varyview;

import android.content.Context;

import com.lib.basiclib.widget.varyview.DefaultEmptyView;

/**
 * The app's empty-list view, shown by a screen's VaryViewHelper in place of its content.
 */
public class ZtoEmptyView extends DefaultEmptyView {

    public ZtoEmptyView(Context context) {
        super(context);
    }
}
