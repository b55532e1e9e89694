package com.brivitro.explocker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.functions.Consumer;

public final class CallPermissionConsumer implements Consumer {
    public final String phone;
    public final Activity activity;

    public CallPermissionConsumer(String phone, Activity activity){
        this.phone = phone;
        this.activity = activity;
    }

    @Override
    public final void accept(Object granted) {
        String number = phone;
        Activity host = activity;
        // granted is the permission result and must be a Boolean. ACTION_CALL places the call
        // directly, so it runs only when permission is granted and the number passes the check.
        if ((Boolean) granted) {
            if (StringUtils.isPhoneNumber(number)) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
                host.startActivity(intent);
            } else {
                ToastUtils.showToast("请确定正确的电话号码");
            }
        } else {
            ToastUtils.showToastRes(R.string.basic_txt_please_open_permission);
        }

    }
}
