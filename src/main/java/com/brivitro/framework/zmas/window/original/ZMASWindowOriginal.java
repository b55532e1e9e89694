/*
 * Plugs the ZMASWindow module into the IOriginal contract. init opens logging for env 0 or 1, then
 * calls ZMASWindow.init with the application. The value, observer, login/logout, H5 resource, RN
 * cache and bundle calls pass this instance plus their arguments to ZMASOriginalDispatcher, which
 * does the work. Any throwable from the dispatcher reaches the caller unchanged through
 * sneakyThrow, even checked ones that these interface methods do not declare.
 */
package com.brivitro.framework.zmas.window.original;

import android.app.Application;

import androidx.annotation.Keep;

import com.brivitro.explocker.ZMASOriginalDispatcher;
import com.brivitro.framework.original.core.IOriginal;
import com.brivitro.framework.original.core.adapter.ZOriginalObserverCallback;
import com.brivitro.framework.original.core.bean.ZOriginalUserInfo;
import com.brivitro.framework.original.core.config.ZOriginalH5CachePolicy;
import com.brivitro.framework.original.core.config.ZOriginalRNCachePolicy;
import com.brivitro.framework.zmas.window.ZMASWindow;

import java.util.Map;

@Keep
public class ZMASWindowOriginal implements IOriginal {

    @Override
    public String getName() {
        // A fixed name, independent of init or any other state.
        return "ZMASWindow";
    }

    @Override
    public void init(Application application, String appKey, int env) throws Throwable {
        // Only env 0 or 1 opens logging; any other value, such as 2, goes straight to init with
        // logging left as it was.
        if (env == 0 || env == 1) {
            // Called before init, so for env 0 or 1 logging is already open when initialization
            // starts.
            ZMASWindow.openLog();
        }
        ZMASWindow.init(application);
    }

    @Override
    public void setConfigParameters(Map<String, Object> map) throws Throwable {

    }

    @Override
    public Object getValue(String name, String key, Object param) {
        try {
            // Passing this lets the dispatcher tell which IOriginal implementation the call came
            // from; its result is returned as is.
            return ZMASOriginalDispatcher.getValue(this, name, key, param);
        } catch (Throwable throwable) {
            // The throw keyword is needed because sneakyThrow never returns normally, but the
            // compiler cannot see that; without it the method would need a return statement.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object addObserver(String module, String key, ZOriginalObserverCallback zOriginalObserverCallback) {
        try {
            // The object the dispatcher returns goes back to the caller unchanged.
            return ZMASOriginalDispatcher.addObserver(this, module, key, zOriginalObserverCallback);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void removeObserver(Object observer) {
        try {
            // The observer argument is passed to the dispatcher untouched.
            ZMASOriginalDispatcher.removeObserver(this, observer);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void login(ZOriginalUserInfo userInfo) {
        try {
            ZMASOriginalDispatcher.login(this, userInfo);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void logout() {
        try {
            ZMASOriginalDispatcher.logout(this);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void registerOfflineLocalResource(String url, String localPath, ZOriginalH5CachePolicy policy) {
        try {
            ZMASOriginalDispatcher.registerOfflineLocalResource(this, url, localPath, policy);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void addRNCachePolicy(String jsBundle, ZOriginalRNCachePolicy policy, String url) {
        try {
            ZMASOriginalDispatcher.addRNCachePolicy(this, jsBundle, policy, url);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void cacheReactHostWithAppKey(String jsBundle) {
        try {
            ZMASOriginalDispatcher.cacheReactHostWithAppKey(this, jsBundle);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void prepareLoadBusinessBundle(String bundleId) {
        try {
            ZMASOriginalDispatcher.prepareLoadBusinessBundle(this, bundleId);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is required.
        // The cast is erased at runtime, so the original throwable, checked or not, propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
