/*
 * Frame layout that inflates the default network-error layout and adds it as its child.
 */
package com.lib.basiclib.widget.varyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brivitro.explocker.LayoutIds;

public class DefaultNetErroView extends FrameLayout {

    public DefaultNetErroView(Context context) {
        super(
                context);
        addView(LayoutInflater.from(context).inflate(LayoutIds.default_net_erro_view, this, false));
    }
}
