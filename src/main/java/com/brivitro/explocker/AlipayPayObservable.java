/*
 * Runs an Alipay payment when subscribed and emits a single PayResult built from the SDK's result
 * map. The payV2 call blocks until the payment flow returns, so subscription belongs on a
 * background scheduler.
 */
package com.brivitro.explocker;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.brivitro.framework.pay.ali.PayResult;

import java.util.Map;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AlipayPayObservable implements ObservableOnSubscribe<PayResult> {

    public final Activity activity;
    public final String orderInfo;

    public AlipayPayObservable(AliPayHelper payHelper, Activity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<PayResult> emitter) throws Exception {
        PayTask aliPay = new PayTask(activity);// 构造PayTask 对象
        Map<String, String> result = aliPay.payV2(orderInfo, true);// 调用支付接口，获取支付结果

        PayResult payResult = new PayResult(result);
        // Only onNext is called here; exceptions from the SDK propagate out of subscribe.
        emitter.onNext(payResult);
    }
}
