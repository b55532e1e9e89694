/*
 * Checks the mobile-number field on the balance transfer screen when that field loses focus. It
 * reads the field's text and, if the text is not empty but StringUtils.isMobile rejects it, asks
 * the activity to show an error hint for the mobile row.
 */
package com.brivitro.explocker;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivitro.componentlib.widget.ClearableEditText;
import com.brivitro.explocker.module.setting.ui.BalanceTransferActivity;

public final class MobileFocusListener implements View.OnFocusChangeListener {

    public final BalanceTransferActivity activity;

    public MobileFocusListener(BalanceTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BalanceTransferActivity balanceTransferActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(balanceTransferActivity, "this$0");
        // String.valueOf turns the field's text into a plain String before it is validated.
        String mobile = String.valueOf(((ClearableEditText) balanceTransferActivity.findViewById(R.id.edit_mobile)).getText());
        // Read as a negated or: the hint appears only when focus was lost, the text is non-empty
        // and isMobile rejects it. Gaining focus or leaving the field empty does nothing, while
        // typing "123" and moving away shows the hint.
        if (!(hasFocus || TextUtils.isEmpty(mobile) || StringUtils.isMobile(mobile))) {
            LinearLayout linearLayout = balanceTransferActivity.findViewById(R.id.lly_mobile);
            KotlinIntrinsics.checkNotNullExpressionValue(linearLayout, "lly_mobile");
            TextView textView = balanceTransferActivity.findViewById(R.id.tv_mobileErrorHint);
            KotlinIntrinsics.checkNotNullExpressionValue(textView, "tv_mobileErrorHint");
            // The Chinese message tells the user the phone number format is wrong.
            balanceTransferActivity.showErrorHint(linearLayout, textView, "手机号格式不正确");
        }
    }
}
