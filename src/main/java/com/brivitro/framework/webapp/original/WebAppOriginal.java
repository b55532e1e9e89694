/*
 * Starts the web-app module and forwards its remaining IOriginal calls. init sets up shared
 * singletons: it starts the X5 browser kernel once through BrowserNavigator, gives H5CacheManager
 * a debug flag and a WebAppApi built for the matching base address, points OfflineResourceManager
 * at an offline directory, and adds two page interceptors to ZRouter. Apart from getName and
 * setConfigParameters, each call is handed to ZMASOriginalDispatcher with this instance, and any
 * Throwable it raises is rethrown unchanged through sneakyThrow.
 */
package com.brivitro.framework.webapp.original;

import android.app.Application;

import androidx.annotation.Keep;

import com.tencent.smtt.sdk.QbSdk;
import com.brivitro.explocker.ApiClient;
import com.brivitro.explocker.ApiInterceptor;
import com.brivitro.explocker.ZMASOriginalDispatcher;
import com.brivitro.explocker.H5CacheManager;
import com.brivitro.explocker.WebAppApi;
import com.brivitro.explocker.EmptyPreInitCallback;
import com.brivitro.explocker.BrowserNavigator;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.explocker.OfflineResourceManager;
import com.brivitro.explocker.WebCacheStore;
import com.brivitro.explocker.WebUrlIntercept;
import com.brivitro.explocker.WebPageRouteIntercept;
import com.brivitro.explocker.SharedPrefsManager;
import com.brivitro.framework.original.core.IOriginal;
import com.brivitro.framework.original.core.adapter.ZOriginalObserverCallback;
import com.brivitro.framework.original.core.bean.ZOriginalUserInfo;
import com.brivitro.framework.original.core.config.ZOriginalH5CachePolicy;
import com.brivitro.framework.original.core.config.ZOriginalRNCachePolicy;
import com.brivitro.router.GlobalRouterIntercept;
import com.brivitro.router.ZRouter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * web应用程序原创
 *
 */
@Keep
public class WebAppOriginal implements IOriginal {
    @Override
    public String getName() {
        return "WebApp";
    }

    @Override
    public void init(Application app, String appKey, int env) throws Throwable {
        BrowserNavigator navigator = BrowserNavigator.getInstance();
        // Environments 0 and 1 count as debug; any other value, for example 2, selects the release
        // address below.
        boolean debug = env == 0 || 1 == env;
        SharedPrefsManager.INSTANCE.init(app);
        //注入application上下文到BridgeUtil
        BridgeUtil.initAppContext(app);
        //初始化X5内核，只执行一次
        synchronized (navigator) {
            if (!navigator.x5Initialized) {
                navigator.x5Initialized = true;
                // The map is sized for the two TBS settings that follow, which are handed to QbSdk
                // before initX5Environment starts the kernel.
                HashMap<String, Object> settings = new HashMap<>(2);
                settings.put("use_speedy_classloader", Boolean.TRUE);
                settings.put("use_dexloader_service", Boolean.TRUE);
                QbSdk.initTbsSettings(settings);
                EmptyPreInitCallback callback = new EmptyPreInitCallback(navigator);
                // Lets the kernel be downloaded over a mobile connection as well as over Wi-Fi.
                QbSdk.setDownloadWithoutWifi(true);
                QbSdk.initX5Environment(app, callback);
            }
        }
        //按环境选择接口地址
        H5CacheManager cacheManager = H5CacheManager.instance;
        cacheManager.debug = debug;
        // The ternary reads back the flag just stored on cacheManager, so the environment decides
        // which base address every WebAppApi call uses.
        ApiClient cacheClient = new ApiClient(cacheManager.debug ? "http://203.0.113.106:8081/" : "https://portal.example");
        // The address follows the app's "okhttp" setting when it is set, as the other services do.
        cacheClient.interceptors.add(new ApiInterceptor());
        cacheManager.api = cacheClient.create(WebAppApi.class);
        //离线包目录，不存在时创建
        File offlineDir = new File(app.getFilesDir(), "zmas/webapp/offline");
        OfflineResourceManager offlineManager = OfflineResourceManager.getInstance();
        String absolutePath = offlineDir.getAbsolutePath();
        offlineManager.offlineDir = new File(absolutePath);
        // mkdirs also creates any missing parent folders of the offline path.
        if (!offlineManager.offlineDir.exists()) {
            offlineManager.offlineDir.mkdirs();
        }
        //注册全局页面拦截器
        ZRouter.addGlobalPageIntercept(new GlobalRouterIntercept[]{new WebUrlIntercept(), new WebPageRouteIntercept()});
        //提前创建单例
        WebCacheStore.getInstance();
    }

    @Override
    public void setConfigParameters(Map<String, Object> params) throws Throwable {

    }

    @Override
    public void prepareLoadBusinessBundle(String bundleName) {
        // Each forwarding method passes this instance along. Catching Throwable and rethrowing it
        // through sneakyThrow lets checked exceptions from the dispatcher escape a method that
        // declares none.
        try {
            ZMASOriginalDispatcher.prepareLoadBusinessBundle(this, bundleName);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword satisfies the compiler's flow checks,
            // which matters in methods that must return a value, such as addObserver.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void cacheReactHostWithAppKey(String appKey) {
        try {
            ZMASOriginalDispatcher.cacheReactHostWithAppKey(this, appKey);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void addRNCachePolicy(String appKey, ZOriginalRNCachePolicy policy, String projectName) {
        try {
            ZMASOriginalDispatcher.addRNCachePolicy(this, appKey, policy, projectName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object addObserver(String key, String category, ZOriginalObserverCallback callback) {
        try {
            return ZMASOriginalDispatcher.addObserver(this, key, category, callback);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void removeObserver(Object id) {
        try {
            ZMASOriginalDispatcher.removeObserver(this, id);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getValue(String key, String name, Object defaultValue) {
        try {
            return ZMASOriginalDispatcher.getValue(this, key, name, defaultValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void login(ZOriginalUserInfo userInfo) {
        try {
            ZMASOriginalDispatcher.login(this, userInfo);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void logout() {
        try {
            ZMASOriginalDispatcher.logout(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void registerOfflineLocalResource(String path, String zipFileName, ZOriginalH5CachePolicy policy) {
        try {
            ZMASOriginalDispatcher.registerOfflineLocalResource(this, path, zipFileName, policy);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 原样重新抛出异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, and the cast is erased at runtime, so
        // the original exception object is thrown without wrapping and without a
        // ClassCastException.
        throw (T) thrown;
    }
}
