/*
 * On a click, runs the dialog's presenter action if there is one, then dismisses the dialog.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.store.widget.StoreEndCooperationDialog;

public final class StoreEndDialogClickListener implements View.OnClickListener {
    public final StoreEndCooperationDialog dialog;

    public StoreEndDialogClickListener(StoreEndCooperationDialog storeEndCooperationDialog) {
        this.dialog = storeEndCooperationDialog;
    }

    public final void onClick(View view) {
        StoreEndCooperationDialog storeEndCooperationDialog = this.dialog;
        KotlinIntrinsics.checkNotNullParameter(storeEndCooperationDialog, "this$0");
        Action action = storeEndCooperationDialog.getPresenter();
        // A null presenter only skips the action; the dialog is still dismissed.
        if (action != null) {
            action.run();
        }
        // Dismissing comes after the action, so the action runs while the dialog is still showing.
        storeEndCooperationDialog.dismiss();
    }
}
