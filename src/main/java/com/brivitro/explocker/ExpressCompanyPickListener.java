package com.brivitro.explocker;

import android.view.View;

import com.pepperonas.materialdialog.MaterialDialog;
import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment;

import java.util.Arrays;

/**
 * Opens a dialog listing the fragment's express company names.
 */
public final class ExpressCompanyPickListener implements View.OnClickListener {
    public final SalesmanInfoFragment fragment;

    public ExpressCompanyPickListener(SalesmanInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SalesmanInfoFragment owner = this.fragment;
        int flag = SalesmanInfoFragment.NO_FLAG;
        KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
        int count = owner.companies.size();
        // With no companies, no dialog is shown.
        if (count != 0) {
            String[] names = new String[count];

            for(int index = 0; index < count; ++index) {
                names[index] = owner.companies.get(index).getExpressCompanyName();
            }

            MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.getContext());
            builder.くそったれ = "\u5feb\u9012\u516c\u53f8\u9009\u62e9";
            builder.kusipää = "\u53d6\u6d88";
            builder.c = R.color.color_app;
            String[] items = Arrays.copyOf(names, count);
            builder.m = true;
            builder.n = false;
            builder.o = items;
            builder.p = new ExpressCompanyClickListener(owner);
            builder.d = new CompanyDialogDismissListener();
            MaterialDialog dialog;
            // -1 selects the one-argument constructor; any other value is passed as the second
            // argument.
            if (builder.狗子你变了 == -1) {
                dialog = new MaterialDialog(builder);
            } else {
                dialog = new MaterialDialog(builder, builder.狗子你变了);
            }
            // Stored on the fragment before show(), replacing any earlier dialog reference.
            owner.dialog = dialog;
            dialog.show();
        }
    }
}
