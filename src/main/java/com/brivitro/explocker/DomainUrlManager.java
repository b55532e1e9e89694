/*
 * Holds the list of gateway lines and the line in use, and runs latency-check rounds over them.
 * checkNetSpeed copies allUrls into pendingUrls, narrows the list to non-normal lines when asked,
 * and starts one asynchronous probe per line through testLatency. Every probe of a round gets a
 * BestUrlSelector that shares one counter, and the last probe to finish selects a line and clears
 * checking. The checking flag stops rounds from overlapping. init must run before getApplication.
 */
package com.brivitro.explocker;

import android.app.Application;

import com.welretro.netswitch.db.bean.DomainUrlBean;
import com.welretro.netswitch.db.bean.EndpointResponse;
import com.welretro.netswitch.db.controller.DomainUrlController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;

public final class DomainUrlManager {
    /**
     * 域名地址
     */
    public List<DomainUrlBean> allUrls;
    /**
     * 当前起效的域名地址
     */
    public DomainUrlBean currentDomain;
    /**
     * 待检测的域名地址
     */
    public final List<DomainUrlBean> pendingUrls = new ArrayList<>();
    /**
     * checkNetSpeed does nothing while config.enabled is false.
     */
    public ManagerConfig config = new ManagerConfig();
    public Application application;
    /**
     * 是否有数据正在处理
     */
    public boolean checking;

    /**
     * Keeps the application and takes the lines kept on the device (netswitch's store, of the
     * default environment 0); while none are kept, the gateway address the app uses now (its
     * "okhttp" setting, else the default gateway) is the one normal line. Checks stay as configured
     * (off by default), and the line in use is left to a choice.
     */
    public final void init(Application application) {
        this.application = application;
        // The lines are loaded only on the first call; later calls keep the list but still replace
        // the application.
        if (allUrls == null) {
            List<DomainUrlBean> kept = DomainUrlController.INSTANCE.getLocalDomainUrl(0);
            String gateway = SPUtils2.getString(application, true, "okhttp");
            allUrls = !kept.isEmpty() ? new ArrayList<>(kept) : new ArrayList<>(Collections.singletonList(new DomainUrlBean(
                    gateway != null ? gateway : "https://gateway.example/gateway.do/", "默认线路", null,
                    DomainUrlBean.Companion.getLINE_NORMAL(), 0, 0, -2)));
        }
    }

    public final void selectUrl(DomainUrlBean bean) {
        // A null bean leaves the current line unchanged.
        if (bean == null) {
            return;
        }
        this.currentDomain = bean;
        Logger.logUrl(bean);
    }

    public final Application getApplication() {
        Application app = this.application;
        if (app!=null)
            return app;
        // Throws when init has not been called; the following throw is never reached.
        KotlinIntrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    /**
     * Synchronized so that two callers can't both see checking as false and start two rounds.
     */
    public final synchronized void checkNetSpeed(boolean escape) {
        if (!this.config.enabled) {
            return;
        }
        if (!this.checking) {
            this.checking = true;
            this.pendingUrls.clear();
            List<DomainUrlBean> pendingUrls = this.pendingUrls;
            List<DomainUrlBean> allUrls = this.allUrls;
            if (allUrls!=null) {
                pendingUrls.addAll(allUrls);
                Logger.log("DomainUrlManager", KotlinIntrinsics.stringPlus("checkNetSpeed: ", this.pendingUrls.size()));
                // No probe would run to clear the flag, so it is cleared here.
                if (this.pendingUrls.isEmpty()) {
                    this.checking = false;
                    return;
                } else {
                    if (escape) {
                        // 只检测逃生线路
                        ArrayList<DomainUrlBean> escapeUrls = new ArrayList<>();
                        for (DomainUrlBean it : this.pendingUrls) {
                            // Every line whose type isn't normal is kept as an escape line.
                            if (it.getType() != DomainUrlBean.Companion.getLINE_NORMAL()) {
                                escapeUrls.add(it);
                            }
                        }
                        // Nothing to probe, so offline mode is entered directly and the flag is
                        // cleared.
                        if (escapeUrls.isEmpty()) {
                            this.checking = false;
                            Logger.log("DomainUrlManager", "无逃生线路-离线模式");
                            SpeedTestScheduler.Companion.getInstance().enterOfflineMode();
                            return;
                        }
                        pendingUrls.clear();
                        pendingUrls.addAll(escapeUrls);
                    }
                    // The total is read after filtering so that it equals the number of probes
                    // started below.
                    AtomicInteger handlingCount = new AtomicInteger(0);
                    int handleTotalCount = this.pendingUrls.size();
                    Iterator<DomainUrlBean> iterator = this.pendingUrls.iterator();
                    while(iterator.hasNext()) {
                        DomainUrlBean it = iterator.next();
                        this.testLatency(it, new BestUrlSelector(handlingCount, handleTotalCount, this, escape));
                    }
                    return;
                }
            } else {
                this.checking = false;
                return;
            }
        } else {
            Logger.log("DomainUrlManager", "checkNetSpeed: 有数据正在处理");
        }
    }

    /**
     * 检测单个网关域名线路延时
     *
     * @param bean                该网关域名
     * @param singleNetSpeedEnd   该网关域名检测结束后回调
     */
    public final void testLatency(DomainUrlBean bean, Function0<Unit> singleNetSpeedEnd) {
        KotlinIntrinsics.checkNotNullParameter(bean, "bean");
        KotlinIntrinsics.checkNotNullParameter(singleNetSpeedEnd, "singleNetSpeedEnd");
        Call<EndpointResponse> call = EndpointApi.INSTANCE.service.get(KotlinIntrinsics.stringPlus(bean.getGatewayUrl(), "tuxi.spm.endpoint"));
        // consumeTime holds the start timestamp until SpeedTestCallback replaces it with the
        // elapsed time or -1.
        bean.setConsumeTime(System.currentTimeMillis());

        SpeedTestCallback speedTestCallback = new SpeedTestCallback( bean, singleNetSpeedEnd);
        call.enqueue(speedTestCallback);
    }


    public static final class Holder {
        public static final Holder INSTANCE = null;
        /**
         * The process-wide manager instance.
         */
        public static final DomainUrlManager instance = new DomainUrlManager();
    }
}
