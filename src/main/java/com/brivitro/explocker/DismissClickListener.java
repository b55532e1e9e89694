/*
 * Click listener that closes the HomeAdDialog it was created with. HomeAdDialog is an AlertDialog,
 * so dismiss is the standard dialog close.
 */
package com.brivitro.explocker;

import android.app.AlertDialog;
import android.view.View;

import com.brivitro.explocker.module.cabinet.dialog.HomeAdDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final HomeAdDialog dialog;

    public DismissClickListener(HomeAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
