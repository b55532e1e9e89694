/*
 * Base binding for the help center layout. It keeps the single RecyclerView that a subclass passes
 * in, next to the state ViewDataBinding holds.
 */
package com.brivitro.explocker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserFrgHelpCenterBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerViewHelp;

    public UserFrgHelpCenterBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewHelp) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewHelp = recyclerViewHelp;
    }
}
