package com.brivitro.componentlib.widget.varyview;

import android.content.Context;

import com.lib.basiclib.widget.varyview.DefaultLoadingView;

/**
 * The app's loading view (a turning image), shown by a screen's VaryViewHelper in place of its content.
 */
public class ZtoLoadingView extends DefaultLoadingView {

    public ZtoLoadingView(Context context) {
        super(context);
    }
}
