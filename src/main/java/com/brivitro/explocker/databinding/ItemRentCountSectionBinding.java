/*
 * Abstract base for the rent count section binding; it only passes its three arguments to
 * ViewDataBinding.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRentCountSectionBinding extends ViewDataBinding {

    public ItemRentCountSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
