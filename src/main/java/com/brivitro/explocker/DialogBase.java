/*
 * Minimal dialog contract exposing its Context and dismiss, with nested listener interfaces for
 * show, cancel and dismiss callbacks and an empty DialogTag marker.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.brivitro.framework.dialog.ZTPDialog;

public interface DialogBase {

    Context getContext();

    void dismiss();

    interface DialogShowListener {
        void onShowDialog(ZTPDialog baseDialog);
    }

    interface DialogCancelListener {
        void onShow(DialogBase dialog);
    }

    interface DialogDismissListener {

        void onDismiss(DialogBase dialog);
    }

    interface DialogTag {

    }
}
