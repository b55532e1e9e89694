/*
 * Action that, when run, requests the CALL_PHONE permission for the notice detail screen. It then
 * hands each permission result, along with the number, to CallPermissionConsumer.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.ui.NoticeDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 拨号Action
 */
public final class CallPhoneAction implements Action {
    public final String number;
    public final NoticeDetailActivity activity;

    public CallPhoneAction(String number, NoticeDetailActivity activity) {
        this.number = number;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String num = this.number;
        NoticeDetailActivity detailActivity = this.activity;
        int defaultZero = NoticeDetailActivity.DEFAULT_ZERO;
        // Throws if either captured value is null, before any permission request is made.
        Intrinsics.checkNotNullParameter(num, "$num");
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        (new PermissionHelper(detailActivity)).requestEach("android.permission.CALL_PHONE").subscribe(new CallPermissionConsumer(num, detailActivity));
    }
}
