/*
 * Closes the given bottom-sheet dialog whenever the attached view is clicked; the dialog is fixed
 * at construction and the clicked view is ignored.
 */
package com.brivitro.explocker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener2 implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissClickListener2(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
