/*
 * Start-up task that prepares shared storage and networking, then applies the module mask and
 * initializes the feature managers. The constructor copies the reporter switch and module mask
 * from the config. onRun reads the application from ApplicationManager, so that must already hold
 * it, which ZMASManager.init ensures before queuing this task.
 */
package com.brivitro.framework.zmas.manager.task;

import com.tencent.mmkv.MMKV;
import com.brivitro.explocker.StringUtils;
import com.brivitro.framework.network.RetryIntercepter;
import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.network.cookie.CookieJarImpl;
import com.brivitro.framework.network.cookie.store.PersistentCookieStore;
import com.brivitro.framework.network.https.HttpsUtils;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.net.interceptor.stetho.NetworkInterceptor;
import com.brivitro.framework.zmas.base.net.interceptor.stetho.NetworkListener;
import com.brivitro.framework.zmas.base.net.interceptor.stetho.NetworkReporterImpl;
import com.brivitro.framework.zmas.cat.CatManager;
import com.brivitro.framework.zmas.config.ZMASConfig;
import com.brivitro.framework.zmas.feedback.FeedBackManager;
import com.brivitro.framework.zmas.logger.FileLogManager;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.power.ZPowerManager;
import com.brivitro.framework.zmas.task.ZMASTake;
import com.brivitro.framework.zmas.zpackage.PackageManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 模块初始化
 */

public class ModuleInit implements ZMASTake {

    private final HttpsUtils.SSLParams sslParams;
    private final boolean openReporter;
    private final int modules;

    public ModuleInit(ZMASConfig config) {
        this.sslParams = HttpsUtils.getSslSocketFactory(null, null, null);
        this.openReporter = config.isReportNetwork();
        this.modules = config.getModules();
    }

    @Override
    public void onRun() throws Throwable {
        StringUtils.init(ApplicationManager.getInstance().getApplication());
        // MMKV is initialized only when no root directory is set, so an earlier initialization by
        // the host app is kept.
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(ApplicationManager.getInstance().getApplication());
        }
        // Connect, read and write each time out after 10 seconds, and cookies persist through a
        // store bound to the application.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(ApplicationManager.getInstance().getApplication())));
        // The shared ZNet client gets the retry interceptor built with 1, the network event
        // listener factory and the network interceptor, before any manager below starts.
        ZNet.initClient(builder
                .addInterceptor(new RetryIntercepter(1))
                .eventListenerFactory(NetworkListener.get())
                .addNetworkInterceptor(new NetworkInterceptor())
                .build());
        // Rewrites the local module flags from the config mask before the feature managers are
        // initialized.
        ZMASManager.configModules(modules);
        NetworkReporterImpl.getInstance().openReporter(openReporter);
        FeedBackManager.getInstance().init();
        PackageManager.getInstance().init();
        CatManager.getInstance().init();
        FileLogManager.getInstance().init();
        ZPowerManager.getInstance().init();
    }
}
