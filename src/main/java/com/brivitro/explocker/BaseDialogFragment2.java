/*
 * Base dialog fragment that takes its content, size, animation, dim and gravity from the
 * controller of the ZTPDialog it casts itself to, so any subclass that is not a ZTPDialog fails
 * with a ClassCastException. onCreateView supplies the content view. onViewCreated sets the title
 * feature, cancelability and a back-key guard on the dialog. onStart runs once the dialog window
 * exists and applies a transparent background and the controller's window attributes.
 */
package com.brivitro.explocker;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.framework.dialog.ZTPDialog;

public abstract class BaseDialogFragment2 extends DialogFragment {

    public View contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogController controller = ((ZTPDialog) this).controller;
        // A positive layoutId wins over customView when both are set; if neither is set,
        // contentView keeps its earlier value, which starts as null.
        if (controller.layoutId > 0) {
            contentView = inflater.inflate(controller.layoutId, container, false);
        } else if (controller.customView != null) {
            contentView = controller.customView;
        }

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The transparent background removes the default window frame so only the content view's
        // own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogController controller = ((ZTPDialog) this).controller;
        if (controller.animationRes > 0) {
            window.setWindowAnimations(controller.animationRes);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Any width at or below zero, including the framework's negative size constants, becomes
        // WRAP_CONTENT; for example 0 gives WRAP_CONTENT and 600 gives 600 pixels, and height
        // follows the same rule.
        params.width = controller.width <= 0 ? WindowManager.LayoutParams.WRAP_CONTENT : controller.width;
        params.height = controller.height <= 0 ? WindowManager.LayoutParams.WRAP_CONTENT : controller.height;
        params.dimAmount = controller.dimAmount;
        params.gravity = controller.gravity;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(this.isCancelable());
            dialog.setCanceledOnTouchOutside(this.isCancelable());
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // A back key press that goes down is consumed while the fragment is not
                    // cancelable, so the dialog stays open; every other key, and back when
                    // cancelable, returns false and gets default handling.
                    if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        if (!isCancelable()) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

}
