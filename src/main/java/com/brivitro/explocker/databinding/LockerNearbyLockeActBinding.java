/*
 * Base binding for this screen's layout. It keeps the scanner input field, the included list
 * binding and a title text, and exposes a ViewClickWrapper presenter that subclasses set through
 * setPresenter.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;
import com.brivitro.explocker.module.locker.view.ScannerEditText;

public abstract class LockerNearbyLockeActBinding extends ViewDataBinding {

    @NonNull
    public final ScannerEditText inputEdit;

    @NonNull
    public final IncludeBaseRlvBinding includeBaseRlv;

    @NonNull
    public final TextView titleText;

    @Bindable
    public ViewClickWrapper presenter;

    /**
     * Only editText, includeBR and tv9 are kept, as inputEdit, includeBaseRlv and titleText; ll
     * and tv1 are not stored.
     */
    public LockerNearbyLockeActBinding(Object comp, View root, int pId,
                                       ScannerEditText editText, IncludeBaseRlvBinding includeBR, LinearLayout ll,
                                       TextView tv1, TextView tv9) {
        super(comp, root, pId);
        this.inputEdit = editText;
        this.includeBaseRlv = includeBR;
        this.titleText = tv9;
    }

    public abstract void setPresenter(@Nullable ViewClickWrapper presenter);
}
