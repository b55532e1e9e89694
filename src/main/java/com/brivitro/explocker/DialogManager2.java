package com.brivitro.explocker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;

import com.brivitro.componentlib.widget.dialog.CommonConfirmDialog;

/**
 * Shows one dialog at a time for a screen (its loading dialog): show replaces the dialog shown
 * before, dismiss closes it.
 */
public class DialogManager2 {
    public final FragmentManager fragmentManager;
    public DialogFragment current;

    public DialogManager2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show(DialogFragment dialog) {
        dismiss();
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        current = dialog;
        dialog.show(fragmentManager, dialog.getClass().getName());
    }

    public void dismiss() {
        if (current != null) {
            if (current.isAdded()) {
                current.dismissAllowingStateLoss();
            }
            current = null;
        }
    }

    /**
     * Shows the app's confirm dialog with these settings; action runs when it is confirmed.
     */
    public void showDialog(ParcelableSettings settings, Action action) {
        showDialog(settings, null, action);
    }

    /** As showDialog, with the message as the dialog's text where the settings give none. */
    public void showDialog(ParcelableSettings settings, String message, Action action) {
        CommonConfirmDialog dialog = new CommonConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("dialog_key", settings);
        dialog.setArguments(bundle);
        dialog.listener = action;
        dialog.content = message;
        show(dialog);
    }

    public void showConfirm(ParcelableSettings settings, Action action) {
        showDialog(settings, action);
    }
}
