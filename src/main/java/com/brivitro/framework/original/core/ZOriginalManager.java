/*
 * Singleton that holds the host's registration, current user, extra parameters, module switches
 * and adapters, and starts the listed SDKs. The SDK list is built by reflection on first use and
 * kept. load hands each SDK the parameters, calls init and, when the user has a non-empty id,
 * login. Until load has run, setConfigParameters and login only store their values for load;
 * afterwards they also push them to every SDK. All methods that reach the SDKs are synchronized on
 * the one instance.
 */
package com.brivitro.framework.original.core;

import android.app.Application;

import com.brivitro.framework.original.core.adapter.ZOriginalEnvAdapter;
import com.brivitro.framework.original.core.adapter.ZOriginalNetWorkAdapter;
import com.brivitro.framework.original.core.bean.ZOriginalUserInfo;
import com.brivitro.framework.original.core.config.ZOriginConfig;
import com.brivitro.framework.original.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原点：持有宿主的注册信息、用户、模块开关和适配器，并把它们交给各个接入的SDK（IOriginal）
 */
public class ZOriginalManager {

    /**
     * The SDKs of this app that take part, in the order they are started. A class missing from
     * the build is skipped.
     */
    private static final String[] ORIGINALS = {
            "com.brivitro.router.original.ZRouterOriginal",
            "com.brivitro.framework.zmas.original.ZMASOriginal",
            "com.brivitro.framework.zmas.window.original.ZMASWindowOriginal",
            "com.brivitro.framework.zmas.window.api.original.ZMASWindowApiOriginal",
            "com.brivitro.framework.webapp.original.WebAppOriginal",
    };

    private static final ZOriginalManager INSTANCE = new ZOriginalManager();

    private Application application;
    private String appKey;
    private int environment;
    private ZOriginalUserInfo userInfo;
    /**
     * Never null: it starts empty and setConfigParameters turns null into an empty map; the
     * caller's map object itself is stored.
     */
    private Map<String, Object> configParameters = new HashMap<>();
    private ZOriginConfig config;
    private ZOriginalNetWorkAdapter netWorkAdapter;
    private ZOriginalEnvAdapter envAdapter;
    private List<IOriginal> originals;
    /**
     * Set once load gets past its checks and never cleared; it decides whether setConfigParameters
     * and login reach the SDKs.
     */
    private boolean loaded;

    private ZOriginalManager() {
    }

    public static ZOriginalManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the values; calling it again after load does not initialise the started SDKs
     * again.
     */
    public void register(Application application, String appKey, int environment) {
        this.application = application;
        this.appKey = appKey;
        this.environment = environment;
    }

    /**
     * Unlike login, stores the user without telling any SDK.
     */
    public void setUserInfo(ZOriginalUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ZOriginalUserInfo getUserInfo() {
        return userInfo;
    }

    public synchronized void setConfigParameters(Map<String, Object> parameters) {
        this.configParameters = parameters == null ? new HashMap<>() : parameters;
        // Before load the map only waits; load gives it to each SDK ahead of that SDK's init.
        if (!loaded) {
            return;
        }
        // An SDK that throws is logged, and the rest still receive the map.
        for (IOriginal original : getOriginals()) {
            try {
                original.setConfigParameters(configParameters);
            } catch (Throwable e) {
                LogUtil.e(original.getName() + " setConfigParameters failed: " + e);
            }
        }
    }

    public ZOriginConfig getConfig() {
        return config;
    }

    public void setConfig(ZOriginConfig config) {
        this.config = config;
    }

    public ZOriginalNetWorkAdapter getNetWorkAdapter() {
        return netWorkAdapter;
    }

    public void setNetWorkAdapter(ZOriginalNetWorkAdapter netWorkAdapter) {
        this.netWorkAdapter = netWorkAdapter;
    }

    public ZOriginalEnvAdapter getEnvAdapter() {
        return envAdapter;
    }

    public void setEnvAdapter(ZOriginalEnvAdapter envAdapter) {
        this.envAdapter = envAdapter;
    }

    public synchronized List<IOriginal> getOriginals() {
        // Built once, so a class that is absent or fails to construct is logged and never tried
        // again. A class that does not implement IOriginal is dropped without a log.
        // getConstructor finds only a public no-argument constructor.
        if (originals == null) {
            originals = new ArrayList<>();
            for (String className : ORIGINALS) {
                try {
                    Object obj = Class.forName(className).getConstructor().newInstance();
                    if (obj instanceof IOriginal) {
                        originals.add((IOriginal) obj);
                    }
                } catch (Throwable e) {
                    LogUtil.e("original " + className + " not loaded: " + e);
                }
            }
        }
        return originals;
    }

    /**
     * Starts every SDK once, after register; an SDK that fails is logged and the rest go on.
     */
    public synchronized void load() {
        // A second call returns at once, so each SDK's init runs at most once.
        if (loaded) {
            return;
        }
        // loaded stays false here, so a load after a later register still starts the SDKs.
        if (application == null) {
            LogUtil.e("ZOriginal.load called before register");
            return;
        }
        // Set before the loop, so a failing SDK is not retried and calls made from an SDK's init
        // on this thread already push to the SDKs.
        loaded = true;
        for (IOriginal original : getOriginals()) {
            // All three steps share one try, so an SDK whose setConfigParameters throws is neither
            // initialised nor logged in, while the others go on.
            try {
                original.setConfigParameters(configParameters);
                original.init(application, appKey, environment);
                // Example: a stored user whose userId is null or empty gets no login call here.
                if (userInfo != null && userInfo.userId != null && !userInfo.userId.isEmpty()) {
                    original.login(userInfo);
                }
            } catch (Throwable e) {
                LogUtil.e(original.getName() + " init failed: " + e);
            }
        }
    }

    /**
     * Passes a new user to the SDKs that are already started.
     */
    public synchronized void login(ZOriginalUserInfo info) {
        // Stored even before load so load can log the user in; after load the object goes to each
        // SDK as given, with no check on userId.
        this.userInfo = info;
        if (!loaded) {
            return;
        }
        for (IOriginal original : getOriginals()) {
            try {
                original.login(info);
            } catch (Throwable e) {
                LogUtil.e(original.getName() + " login failed: " + e);
            }
        }
    }
}
