package com.brivitro.explocker;

import android.view.View;
import android.widget.TextView;

import com.brivitro.explocker.module.waybill.ui.ModifyPhoneNODialog;

/**
 * The change-phone dialog's confirm button (save and send the SMS): a number that is no mobile
 * number is refused with a toast and the dialog stays open.
 */
public final class ConfirmClickListener2 implements View.OnClickListener {
    public final ModifyPhoneNODialog dialog;

    public ConfirmClickListener2(ModifyPhoneNODialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String phone = ((TextView) dialog.findCachedViewById(R.id.edit_text_number)).getText().toString().trim();
        if (!StringUtils.isMobileNumber(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (dialog.getListener() != null) {
            dialog.getListener().onConfirm(dialog, phone);
        }
    }
}
