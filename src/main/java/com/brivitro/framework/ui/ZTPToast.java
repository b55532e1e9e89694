/*
 * Shows a short text message in a custom-inflated toast layout. The static factory inflates the
 * layout, attaches it to a fresh platform Toast, fills the text view found by id, and shows the
 * toast at once before handing the wrapper back.
 */
package com.brivitro.framework.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brivitro.explocker.UiLayouts;
import com.brivitro.explocker.ViewIds7;

/**
 * Toast that shows text in a custom layout.
 */

public class ZTPToast {

    /**
     * Wrapped platform toast; its view is set only by makeText, so before that getTextView returns
     * null.
     */
    public Toast toast;

    public ZTPToast(Context context) {
        this.toast = new Toast(context);
    }

    public static ZTPToast makeText(Context context,@NonNull CharSequence text){
        ZTPToast proToast = new ZTPToast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means any layout_* attributes on the layout's root element
        // are not applied.
        View view = inflater.inflate(UiLayouts.ztp_toast_layout, null);
        proToast.toast.setView(view);
        TextView textView = proToast.getTextView();
        if(textView != null){
            textView.setText(text);
        }
        // The toast is already showing when the wrapper is returned, so callers need not call show
        // again.
        proToast.toast.show();
        return proToast;
    }

    public final TextView getTextView(){
        View view = toast.getView();
        if(view != null){
            return view.findViewById(ViewIds7.ztp_toast_text);
        }
        return null;
    }
}
