/*
 * Binding base class for a settings row layout with a title, two message texts, an edit field, a
 * switch and two images. The constructor receives all eight views but stores only rootLayout, so
 * subclasses and callers reach the row only through that field.
 */
package com.brivitro.componentlib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BasicSettingActionTabBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public BasicSettingActionTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText editMsg
            , AppCompatImageView imgHint
            , AppCompatImageView imgNav
            , RelativeLayout rootLayout
            , Switch switchSat
            , AppCompatTextView txtMiddleMsg
            , AppCompatTextView txtMsg
            , AppCompatTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
