// Stand-in for pepperonas MaterialDialog's com.pepperonas.materialdialog.MaterialDialog: a dialog
// with a title, a list of items to tap and a negative button, set up through its Builder. The
// app sets the Builder's fields directly; an androidx AlertDialog shows it.
package com.pepperonas.materialdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class MaterialDialog {

    private final AlertDialog dialog;

    public MaterialDialog(final Builder builder) {
        this(builder, 0);
    }

    public MaterialDialog(final Builder builder, int themeResId) {
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context, themeResId);
        b.setTitle(builder.title);
        b.setCancelable(builder.cancelable);
        if (builder.negativeText != null) {
            b.setNegativeButton(builder.negativeText, null);
        }
        if (builder.items != null) {
            b.setItems(builder.items, null);
        }
        if (builder.dismissListener != null) {
            b.setOnDismissListener(builder.dismissListener);
        }
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (builder.negativeColor != 0) {
                    Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (negative != null) {
                        negative.setTextColor(ContextCompat.getColor(builder.context, builder.negativeColor));
                    }
                }
                if (builder.items != null && dialog.getListView() != null) {
                    dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (builder.itemClickListener != null) {
                                builder.itemClickListener.onItemClick(view, position, id);
                            }
                            if (builder.autoDismiss) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Told which list item was tapped: its view, position and row id. */
    public abstract static class ItemClickListener {
        public abstract void onItemClick(View view, int position, long id);
    }

    public static class Builder {
        public final Context context;
        /** Title. */
        public String title;
        /** Negative button's text. */
        public String negativeText;
        /** Colour resource of the buttons' text (0: the theme's). */
        public int negativeColor;
        /** Whether back or a tap outside closes the dialog. */
        public boolean cancelable = true;
        /** Whether tapping an item closes the dialog. */
        public boolean autoDismiss = true;
        /** The list's items. */
        public String[] items;
        /** Told of item taps. */
        public ItemClickListener itemClickListener;
        /** Told when the dialog closes. */
        public DialogInterface.OnDismissListener dismissListener;
        /** Theme resource, or -1 for the default theme. */
        public int themeResId = -1;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
