package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any click dismisses the dialog given at construction.
 */
public final class CabinetDialogDismissListener implements View.OnClickListener {
    public final CabinetDialog dialog;

    public CabinetDialogDismissListener(CabinetDialog cabinetDialog) {
        this.dialog = cabinetDialog;
    }

    @Override
    public final void onClick(View view) {
        CabinetDialog cabinetDialog = this.dialog;
        int i = CabinetDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cabinetDialog, "this$0");
        cabinetDialog.dismiss();
    }
}
