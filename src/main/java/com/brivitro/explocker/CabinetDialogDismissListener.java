/*
 * Click listener that closes the CabinetDialog it was built with: a click on the attached view
 * checks that the stored dialog is not null and then calls dismiss on it.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CabinetDialogDismissListener implements View.OnClickListener {
    public final CabinetDialog dialog;

    public CabinetDialogDismissListener(CabinetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CabinetDialog dialog = this.dialog;
        int ignored = CabinetDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
