/*
 * Completes one latency probe as a Retrofit callback. It writes the elapsed milliseconds, or -1 on
 * failure, into the bean's consumeTime and gateRtt and then calls the end callback. It calls that
 * callback on both the success and failure paths, so the round's shared counter advances once per
 * probe.
 */
package com.brivitro.explocker;

import com.welretro.netswitch.db.bean.DomainUrlBean;
import com.welretro.netswitch.db.bean.EndpointResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpeedTestCallback implements Callback<EndpointResponse> {
    public final DomainUrlBean bean;
    public final Function0<Unit> singleNetSpeedEnd;

    public SpeedTestCallback(DomainUrlBean bean, Function0<Unit> singleNetSpeedEnd) {
        this.bean = bean;
        this.singleNetSpeedEnd = singleNetSpeedEnd;
    }

    @Override
    public void onFailure(Call<EndpointResponse> call, Throwable t) {
        KotlinIntrinsics.checkNotNullParameter(call, "call");
        KotlinIntrinsics.checkNotNullParameter(t, "t");
        // -1 keeps this line out of BestUrlSelector's choice.
        this.bean.setConsumeTime(-1L);
        this.bean.setGateRtt(-1);
        Logger.log("DomainUrlManager", KotlinIntrinsics.stringPlus(this.bean.getGatewayUrl(), "检测失败：-1"));
        this.singleNetSpeedEnd.invoke();
    }

    @Override
    public void onResponse(Call<EndpointResponse> call, Response<EndpointResponse> response) {
        boolean ok;
        long consumeTime;
        EndpointResponse body;
        KotlinIntrinsics.checkNotNullParameter(call, "call");
        KotlinIntrinsics.checkNotNullParameter(response, "response");
        // A probe counts as a success only if it gets an HTTP success, a non-null body and a true
        // status.
        if (response.isSuccessful() && (body = response.body()) != null) {
            ok = body.getStatus();
        } else {
            ok = false;
        }
        if (ok) {
            // consumeTime still holds the start timestamp from testLatency; a start of 1000 and a
            // current time of 1180 give 180.
            consumeTime = System.currentTimeMillis() - this.bean.getConsumeTime();
        } else {
            consumeTime = -1L;
        }
        this.bean.setConsumeTime(consumeTime);
        // Narrowed to int; -1 stays -1.
        this.bean.setGateRtt((int) consumeTime);
        Logger.log("DomainUrlManager", this.bean.getGatewayUrl() + "检测结果：" + consumeTime);
        // Called on every outcome; the round only finishes once each probe has called it.
        this.singleNetSpeedEnd.invoke();
    }
}
