package com.brivitro.componentlib.widget.varyview;

import android.content.Context;

import com.lib.basiclib.widget.varyview.DefaultErroView;

/**
 * The app's error view (tap to retry), shown by a screen's VaryViewHelper in place of its content.
 */
public class ZtoErroView extends DefaultErroView {

    public ZtoErroView(Context context) {
        super(context);
    }
}
