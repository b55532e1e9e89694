package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for PickerView's BasePickerView: clickView is the view that opened the picker (handed
 * back with the pick), animated whether it animates in, show() shows it.
 */
public abstract class BasePickerView {
    public final Context context;
    public View clickView;
    public boolean animated;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Shows the picker. */
    public abstract void show();
}
