/*
 * Adapts the ZMAS monitoring SDK to the IOriginal plugin interface under the name "ZMAS". init
 * registers the application, turns the host's environment code and ZOriginConfig flags into a
 * ZMASConfig, and starts ZMAS. The other methods forward to ZMAS, PackageManager or
 * ZMASOriginalDispatcher. The dispatcher calls pass checked throwables through unchanged via
 * rethrow.
 */
package com.brivitro.framework.zmas.original;

import android.app.Application;

import com.brivitro.framework.zmas.app.ApplicationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.ZMASOriginalDispatcher;
import com.brivitro.framework.original.core.IOriginal;
import com.brivitro.framework.original.core.ZOriginalManager;
import com.brivitro.framework.original.core.adapter.ZOriginalObserverCallback;
import com.brivitro.framework.original.core.bean.ZOriginalUserInfo;
import com.brivitro.framework.original.core.config.ZOriginConfig;
import com.brivitro.framework.original.core.config.ZOriginalH5CachePolicy;
import com.brivitro.framework.original.core.config.ZOriginalRNCachePolicy;
import com.brivitro.framework.zmas.ZMAS;
import com.brivitro.framework.zmas.ZMASFeedback;
import com.brivitro.framework.zmas.config.ZMASConfig;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.zpackage.PackageManager;
import com.brivitro.framework.zmas.zpackage.observer.Observer;

import java.util.Map;

public class ZMASOriginal implements IOriginal {

    @Override
    public String getName() {
        return "ZMAS";
    }

    @Override
    public void init(Application application, String appKey, int environment) throws Throwable {
        ZMASManager.logger.debug("[ZMAS_Original]","init");
        // The feedback types below build FeedBackManager, which reads the package name from here.
        ApplicationManager.getInstance().initApplication(application);
        // Only environment 2 is passed through; any other code becomes 0, and logging is enabled
        // for every code except 2. Example: environment 1 gives environment 0 with logging on.
        ZMASConfig.Builder builder = new ZMASConfig.Builder()
                .appKey(appKey)
                .environment(environment == 2 ? 2 : 0)
                .enableLog(environment != 2)
                .channel("ZMAS_Default");

        // Without a host config, modules, network reporting and feedback types keep the builder's
        // defaults.
        ZOriginConfig zOriginConfig = ZOriginalManager.getInstance().getConfig();

        if (zOriginConfig != null) {
            // Each enabled feature sets one bit: feedback 1, log 2, cat 4, network monitor 8.
            // Example: cat and feedback enabled gives 4 | 1 = 5.
            int modules = 0;
            if (zOriginConfig.isCatEnable()) {
                modules = modules | 4;
            }
            if (zOriginConfig.isLogEnable()) {
                modules = modules | 2;
            }
            if (zOriginConfig.isFeedBackEnable()) {
                modules = modules | 1;
            }
            if (zOriginConfig.isNetworkMonitorEnable()) {
                modules = modules | 8;
            }
            builder.modules(modules);

            builder.reportNetwork(zOriginConfig.isNetCaptureEnable());

            ZMASFeedback.setOpinionTypes(zOriginConfig.getFeedBackList());
        }

        ZMAS.init(application, builder.build());
    }

    @Override
    public void login(ZOriginalUserInfo userInfo) throws Throwable {
        ZMASManager.logger.debug("[ZMAS_Original]","login",userInfo);
        // A null user is ignored rather than logging out the current one.
        if (userInfo != null) {
            ZMAS.login(userInfo.userId,userInfo.userName,userInfo.userCode,userInfo.siteCode);
        }
    }

    @Override
    public void logout() throws Throwable {
        ZMASManager.logger.debug("[ZMAS_Original]","logout");
        ZMAS.logout();
    }

    @Override
    public void setConfigParameters(Map<String, Object> configParameters) throws Throwable {

    }

    @Override
    public <T> Object addObserver(@NonNull String sourceId, @NonNull String key, @NonNull ZOriginalObserverCallback<T> callback) {
        // The wrapper forwards each change to the host callback and is returned as an opaque
        // handle, so the caller must pass this same object to removeObserver.
        Observer observer = new Observer<Object>(sourceId, key) {
            @Override
            public void onChange(Object oldValue, Object newValue) {
                callback.onChange(oldValue,newValue);
            }
        };
        PackageManager.getInstance().addObserver(observer);
        return observer;
    }

    @Override
    public void removeObserver(@NonNull Object observer) {
        try {
            // Anything that is not an Observer fails the cast; the ClassCastException is caught
            // and logged, not thrown.
            PackageManager.getInstance().removeObserver((Observer) observer);
        }catch (Exception e){
            ZMASManager.logger.error("[ZMAS_Feedback]","移除Observer",e);
        }
    }

    @Override
    public <T> T getValue(@NonNull String sourceId, @NonNull String key, @Nullable T defaultValue) {
        ZMASManager.logger.debug("[ZMAS_Original]","getValue");
        return PackageManager.getInstance().getValue(sourceId,key,defaultValue);
    }

    @Override
    public void addRNCachePolicy(String componentName, ZOriginalRNCachePolicy policy, String bundleObj) {
        try {
            // Whatever the dispatcher throws, checked or not, reaches the caller as-is, since this
            // method cannot declare checked exceptions.
            ZMASOriginalDispatcher.addRNCachePolicy(this, componentName, policy, bundleObj);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void cacheReactHostWithAppKey(String appKey) {
        try {
            ZMASOriginalDispatcher.cacheReactHostWithAppKey(this, appKey);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void prepareLoadBusinessBundle(String bundleId) {
        try {
            ZMASOriginalDispatcher.prepareLoadBusinessBundle(this, bundleId);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void registerOfflineLocalResource(String bundleId, String businessId, ZOriginalH5CachePolicy h5CachePolicy) {
        try {
            ZMASOriginalDispatcher.registerOfflineLocalResource(this, bundleId, businessId, h5CachePolicy);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException and the cast is erased, so the
        // original throwable propagates without wrapping. The throw at each call site only tells
        // the compiler that the method ends there.
        throw (T) thrown;
    }

}
