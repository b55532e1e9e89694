// Stand-in for SmartTable's com.bin.david.form.core.SmartTable, a view that draws a data table.
// The app only lays it out and gives it no table, so it draws none.
package com.bin.david.form.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SmartTable<T> extends View {

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
