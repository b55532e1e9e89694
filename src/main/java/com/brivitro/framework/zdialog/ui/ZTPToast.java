/*
 * Shows a centered toast whose view is inflated from a custom layout, with the text placed in the
 * TextView found by id inside it. show does the whole sequence and returns the wrapper so the
 * caller can reach the underlying Toast later.
 */
package com.brivitro.framework.zdialog.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brivitro.explocker.Ids;
import com.brivitro.explocker.Layouts;

public class ZTPToast {

    public Toast toast;

    public ZTPToast(Context context) {
        toast = new Toast(context);
    }

    public static ZTPToast show(Context context, @NonNull CharSequence text) {
        ZTPToast toast = new ZTPToast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so no parent layout params apply to the root view.
        View view = inflater.inflate(Layouts.ztp_dialog2_toast_layout, null);
        toast.toast.setView(view);
        // If the layout has no view with that id, the text is skipped and the toast still shows
        // the bare layout.
        if (null != toast.getTextView()) {
            toast.getTextView().setText(text);
        }
        toast.toast.setGravity(Gravity.CENTER, 0, 0);
        toast.toast.show();
        return toast;
    }

    public final TextView getTextView() {
        if (null != this.toast.getView()) {
            return (TextView) this.toast.getView().findViewById(Ids.ztp_toast_text);
        } else {
            return null;
        }
    }

}
