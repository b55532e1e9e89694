/*
 * Abstract binding for the important-user list screen. Of the views passed to its constructor, it
 * keeps only the included list binding as a field, through which callers reach the list layout.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** 重要用户 */
public abstract class SettingImportantUserListFragBinding extends ViewDataBinding {

    @NonNull
    public final com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv;
    public SettingImportantUserListFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivitro.explocker.databinding.IncludeBaseRlvBinding includeBaseRlv
        , com.brivitro.componentlib.widget.ClearableEditText searchEditText
        , android.widget.LinearLayout llLayout
        , android.widget.TextView tvAdd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBaseRlv = includeBaseRlv;
    }
}
