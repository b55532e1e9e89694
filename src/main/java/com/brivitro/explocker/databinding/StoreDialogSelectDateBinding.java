/*
 * Abstract binding base for a date selection dialog layout. Its constructor receives a button, a
 * CalendarView and two TextViews but passes only the binding component, root and local field count
 * to ViewDataBinding.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

public abstract class StoreDialogSelectDateBinding extends ViewDataBinding {

    public StoreDialogSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOk, CalendarView calendarView, TextView tvYearMonth, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
