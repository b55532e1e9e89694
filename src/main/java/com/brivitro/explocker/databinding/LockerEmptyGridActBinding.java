/*
 * Base binding for the screen layout, holding only the included include_base_rlv child binding
 * that the implementation drives.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 空格口页面的绑定布局
 */
public abstract class LockerEmptyGridActBinding extends ViewDataBinding {

    @NonNull
    public final IncludeBaseRlvBinding includeBaseRlv;

    public LockerEmptyGridActBinding(Object comp, View root, int pId, IncludeBaseRlvBinding iB) {
        super(comp, root, pId);
        this.includeBaseRlv = iB;
    }

}
