/*
 * Handles a click by listing the fragment's express companies in a cancelable dialog so the user
 * can pick one. It copies each company name into an array, sets up a MaterialDialog builder with
 * title, cancel button, items and listeners, then stores the built dialog on the fragment before
 * showing it. The item click listener is given the fragment, so a pick is handled there.
 */
package com.brivitro.explocker;

import android.view.View;

import com.pepperonas.materialdialog.MaterialDialog;
import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment;

import java.util.Arrays;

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
        // With no companies loaded, the click does nothing, so no empty dialog is shown.
        if (count != 0) {
            String[] names = new String[count];

            for(int index = 0; index < count; ++index) {
                names[index] = owner.companies.get(index).getExpressCompanyName();
            }

            MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.getContext());
            builder.title = "\u5feb\u9012\u516c\u53f8\u9009\u62e9";
            builder.negativeText = "\u53d6\u6d88";
            builder.negativeColor = R.color.color_app;
            String[] items = Arrays.copyOf(names, count);
            builder.cancelable = true;
            builder.autoDismiss = false;
            builder.items = items;
            builder.itemClickListener = new ExpressCompanyClickListener(owner);
            builder.dismissListener = new CompanyDialogDismissListener();
            MaterialDialog dialog;
            // A themeResId of -1 means no theme was set, so the constructor without a theme
            // argument is used.
            if (builder.themeResId == -1) {
                dialog = new MaterialDialog(builder);
            } else {
                dialog = new MaterialDialog(builder, builder.themeResId);
            }
            owner.dialog = dialog;
            dialog.show();
        }
    }
}
