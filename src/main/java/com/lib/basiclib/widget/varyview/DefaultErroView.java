/*
 * Frame layout that inflates the default error layout and adds it as its child.
 */
package com.lib.basiclib.widget.varyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brivitro.explocker.LayoutIds;

public class DefaultErroView extends  FrameLayout{

  public DefaultErroView(Context context) {
    super(context);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Passing false to inflate keeps it from attaching the view itself, so the following addView
    // attaches it only once.
    addView(inflater.inflate(LayoutIds.default_erro_view, this, false));
  }
}
