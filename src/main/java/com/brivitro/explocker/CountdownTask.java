/*
 * Performs one tick of the payment countdown shown by PayOrderActivity: it lowers the countdown
 * stored in the activity's rent detail by one and writes what is left into the pay_time_tv view as
 * minutes and seconds. The countdown lives in the activity's shared rentDetail, so each run takes
 * one more second off, however often the task is posted.
 */
package com.brivitro.explocker;

import android.widget.TextView;

import com.brivitro.explocker.module.rent.model.result.BoxRentOrderDetail;
import com.brivitro.explocker.module.rent.model.result.RentNowResult;
import com.brivitro.explocker.module.rent.ui.PayOrderActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Countdown
 */
public final class CountdownTask implements Runnable {
    public final PayOrderActivity activity;

    public CountdownTask(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PayOrderActivity activity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
        RentNowResult rentDetail;
        Long countdownSeconds = null;
        RentNowResult rentDetail3 = activity.rentDetail;
        KotlinIntrinsics.checkNotNull(rentDetail3);
        BoxRentOrderDetail boxRentOrderDetail = rentDetail3.getBoxRentOrderDetail();

        // The decrement happens only when an order detail exists, but the value is read back below
        // either way.
        if (boxRentOrderDetail != null) {

            RentNowResult rentDetail4 = activity.rentDetail;
            KotlinIntrinsics.checkNotNull(rentDetail4);
            BoxRentOrderDetail boxRentOrderDetail2 = rentDetail4.getBoxRentOrderDetail();
            Long countdown = boxRentOrderDetail2 != null ? boxRentOrderDetail2.getCountdown() : null;

            KotlinIntrinsics.checkNotNull(countdown);
            boxRentOrderDetail.setCountdown(countdown.longValue() - 1);
        }
        rentDetail = activity.rentDetail;
        KotlinIntrinsics.checkNotNull(rentDetail);
        BoxRentOrderDetail boxRentOrderDetail3 = rentDetail.getBoxRentOrderDetail();
        long millisPerSecond = 1000;

        if (boxRentOrderDetail3 != null) {
            countdownSeconds = boxRentOrderDetail3.getCountdown();
        }
        KotlinIntrinsics.checkNotNull(countdownSeconds);
        // The count is in seconds, so 124 becomes 124000 ms, read as an offset from the epoch.
        Date date = new Date(countdownSeconds.longValue() * millisPerSecond);

        Locale locale = Locale.CHINA;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", locale);
        // UTC keeps that offset free of any zone shift, so 124 prints "02:04"; only minutes and
        // seconds appear, so 3661 would print "01:01".
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((TextView) activity.findViewById(R.id.pay_time_tv)).setText(simpleDateFormat.format(date));
    }
}
