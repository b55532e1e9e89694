/*
 * Abstract base for the rent count section header binding; it passes its three arguments straight
 * to ViewDataBinding.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRentCountSectionHeaderBinding extends ViewDataBinding {

    public ItemRentCountSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
