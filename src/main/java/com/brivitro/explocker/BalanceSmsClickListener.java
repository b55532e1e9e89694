/*
 * Dialog click callback tied to one BalanceSmsActivity; the button index is ignored, so every
 * button runs the same reload path.
 */
package com.brivitro.explocker;

import android.content.DialogInterface;

import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity;

import me.yokeyword.fragmentation.SupportActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener that closes the dialog and then calls loadData(1) on the activity.
 */
public final class BalanceSmsClickListener implements DialogInterface.OnClickListener {
    public final BalanceSmsActivity activity;

    public BalanceSmsClickListener(BalanceSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BalanceSmsActivity activity = this.activity;
        // Throws if the captured activity is null, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();
        this.activity.loadData(1);
    }
}
