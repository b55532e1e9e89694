/*
 * Click listener that closes the inner dialog held by the given ActionSheetDialog, so a sheet
 * button can close its own sheet.
 */
package com.brivitro.explocker;

import android.view.View;

import zhangphil.iosdialog.widget.ActionSheetDialog;

/**
 * Click handler that dismisses the dialog's dialog.
 */
public class DialogDismissListener3 implements View.OnClickListener {

    public final ActionSheetDialog dialog;

    public DialogDismissListener3(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
