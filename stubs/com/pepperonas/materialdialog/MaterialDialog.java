// Stand-in for pepperonas MaterialDialog's com.pepperonas.materialdialog.MaterialDialog: a dialog
// with a title, a list of items to tap and a negative button, set up through its Builder. The
// app sets the Builder's fields directly under their short names; an androidx AlertDialog shows it.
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
        b.setTitle(builder.くそったれ);
        b.setCancelable(builder.m);
        if (builder.kusipää != null) {
            b.setNegativeButton(builder.kusipää, null);
        }
        if (builder.o != null) {
            b.setItems(builder.o, null);
        }
        if (builder.d != null) {
            b.setOnDismissListener(builder.d);
        }
        dialog = b.create();
        dialog.setCanceledOnTouchOutside(builder.m);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (builder.c != 0) {
                    Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (negative != null) {
                        negative.setTextColor(ContextCompat.getColor(builder.context, builder.c));
                    }
                }
                if (builder.o != null && dialog.getListView() != null) {
                    dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (builder.p != null) {
                                builder.p.锟斤拷(view, position, id);
                            }
                            if (builder.n) {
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
    public abstract static class i {
        public abstract void 锟斤拷(View view, int position, long id);
    }

    public static class Builder {
        public final Context context;
        /** Title. */
        public String くそったれ;
        /** Negative button's text. */
        public String kusipää;
        /** Colour resource of the buttons' text (0: the theme's). */
        public int c;
        /** Whether back or a tap outside closes the dialog. */
        public boolean m = true;
        /** Whether tapping an item closes the dialog. */
        public boolean n = true;
        /** The list's items. */
        public String[] o;
        /** Told of item taps. */
        public i p;
        /** Told when the dialog closes. */
        public DialogInterface.OnDismissListener d;
        /** Theme resource, or -1 for the default theme. */
        public int 狗子你变了 = -1;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
