package com.brivitro.componentlib.widget.varyview;

import android.content.Context;

import com.lib.basiclib.widget.varyview.DefaultNetErroView;

/**
 * The app's no-network view (tap to retry), shown by a screen's VaryViewHelper in place of its content.
 */
public class ZtoNetErroView extends DefaultNetErroView {

    public ZtoNetErroView(Context context) {
        super(context);
    }
}
