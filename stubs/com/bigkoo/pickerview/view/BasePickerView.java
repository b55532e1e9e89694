package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for PickerView's BasePickerView, under the member names the app calls: l is the view
 * that opened the picker (handed back with the pick), m whether it animates in, c() shows it.
 */
public abstract class BasePickerView {
    public final Context context;
    public View l;
    public boolean m;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Shows the picker. */
    public abstract void c();
}
