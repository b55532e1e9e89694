/*
 * When the pay dialog confirms, this callback builds a payment request from the activity's current
 * order id and sends the activity's rentPayApi through its view model.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.rent.model.req.RentPayRequ;
import com.brivitro.explocker.module.rent.model.result.BoxRentOrderDetail;
import com.brivitro.explocker.module.rent.model.result.RentNowResult;
import com.brivitro.explocker.module.rent.ui.PayOrderActivity;

public final class PayOrderCallback implements PayDialog.PayDialogCallback {
    public final PayOrderActivity activity;

    public PayOrderCallback(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    /** Pays the shown order from the collected balance. */
    @Override
    public void onPay() {
        RentNowResult rentDetail = activity.rentDetail;
        // A missing rent result, order detail or order id leaves mDataRequ null, and the request
        // is still sent.
        BoxRentOrderDetail detail = rentDetail != null ? rentDetail.getBoxRentOrderDetail() : null;
        activity.rentPayApi.mDataRequ = detail != null && detail.getOrderId() != null ? new RentPayRequ(detail.getOrderId()) : null;
        activity.rentPayApi.loadStyle = 1;
        activity.mViewModel.request(activity.rentPayApi);
    }
}
