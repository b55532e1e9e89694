/*
 * Click handler that copies the remaining charge from the app-wide balance into the activity's
 * count field as a whole number.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.EditText;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean;
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FillMaxCountClickListener implements View.OnClickListener {

    public final YuErTiXianActivity activity;

    public FillMaxCountClickListener(YuErTiXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        YuErTiXianActivity yuErTiXianActivity = this.activity;
        Intrinsics.checkNotNullParameter(yuErTiXianActivity, "this$0");
        EditText editText = yuErTiXianActivity.findViewById(R.id.edit_count);
        Objects.requireNonNull(ZtoApp.Companion);
        // The balance is read again on each click, so the field gets whatever value is held
        // app-wide at that moment.
        BalanceBean balanceBean = ZtoApp.getBalanceBean();
        Double remainingCharge;
        if (balanceBean == null) {
            remainingCharge = null;
        } else {
            remainingCharge = balanceBean.getBoxRemainingCharge();
        }
        // If no balance is loaded, or its remaining charge is null, this throws a
        // NullPointerException and the field is left unchanged.
        Intrinsics.checkNotNull(remainingCharge);
        // The int cast truncates toward zero. For example, 12.9 becomes "12" and -0.5 becomes "0".
        editText.setText(String.valueOf((int) remainingCharge.doubleValue()));
    }
}
