/*
 * Click handler that reads a view's tag as an integer index, passes it to the owner's item
 * listener, then dismisses the owner.
 */
package com.brivitro.explocker;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final CabinetSelector owner;

    public ItemClickListener2(CabinetSelector owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CabinetSelector owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        CabinetSelector.OnItemPickedListener listener = owner.listener;
        Intrinsics.checkNotNull(listener);
        // The owner's listener must be set before any click. The tag must be a decimal integer
        // string, or parseInt throws and dismiss never runs.
        listener.onItemPicked(Integer.parseInt(view.getTag().toString()));
        owner.dismiss();
    }
}
