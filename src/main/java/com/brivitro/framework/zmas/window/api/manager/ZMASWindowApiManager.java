/*
 * Serves as the central entry point: it initializes the window API managers once with the
 * Application and holds shared state for the rest of the API. That state covers user info,
 * environment maps, a network adapter and a cat event adapter. It also keeps key-based maps of
 * navigation and window cat listeners. Notification and router callback calls are forwarded to
 * ZMASNotifyManager and ZMASLinkManager.
 */
package com.brivitro.framework.zmas.window.api.manager;

import android.app.Application;

import com.brivitro.framework.zmas.window.api.cat.ApplicationActivitySelfManager;
import com.brivitro.framework.zmas.window.api.cat.WindowCatListener;
import com.brivitro.framework.zmas.window.api.lifecycle.LifeCycleManager;
import com.brivitro.framework.zmas.window.api.lifecycle.ZMASWindowLifeCycleManager;
import com.brivitro.framework.zmas.window.api.link.ZMASLinkManager;
import com.brivitro.framework.zmas.window.api.navigation.NavigationListener;
import com.brivitro.framework.zmas.window.api.navigation.ZMASNavigationManager;
import com.brivitro.framework.zmas.window.api.network.ZMASWindowNetWorkAdapter;
import com.brivitro.framework.zmas.window.api.notify.ZMASNotifyManager;
import com.brivitro.framework.zmas.window.api.store.DiskStoreManager;

import java.util.HashMap;
import java.util.Map;

public class ZMASWindowApiManager {
    /**
     * Volatile so that double-checked locking in getInstance never exposes a partly constructed
     * instance to another thread.
     */
    private static volatile ZMASWindowApiManager mInstance = null;
    private ZMASWindowNetWorkAdapter zmasWindowNetWorkAdapter;
    /**
     * Static and set only after every manager's init returns. If one of them throws, the flag
     * stays false and a later init call reruns all seven.
     */
    private static volatile boolean hasInit = false;
    /**
     * Starts as an empty map, but setUserInfo replaces the reference, so a null argument makes
     * getUserInfo return null.
     */
    private Map<String, Object> mUserInfo = new HashMap<>();
    private Map<String, Object> mEnv = new HashMap<>();

    /**
     * Public, so it can be assigned directly as well as through setWindowCatEventAdapter.
     */
    public ZMASWindowCatEventAdapter windowCatEventAdapter;

    private ZMASWindowApiManager() {
    }

    public static ZMASWindowApiManager getInstance() {
        if (mInstance == null) {
            synchronized (ZMASWindowApiManager.class) {
                if (mInstance == null) {
                    mInstance = new ZMASWindowApiManager();
                }
            }
        }
        return mInstance;
    }

    public void init(Application application) {
        if (!hasInit) {
            // Each manager receives the same Application; ZMASLinkManager in turn hooks activity
            // destruction to drop its own callbacks.
            ApplicationActivitySelfManager.getInstance().init(application);
            DiskStoreManager.getInstance().init(application);
            LifeCycleManager.getInstance().init(application);
            ZMASWindowLifeCycleManager.getInstance().init(application);
            ZMASNotifyManager.getInstance().init(application);
            ZMASLinkManager.getInstance().init(application);
            ZMASNavigationManager.getInstance().init(application);

            hasInit = true;
        }
    }

    public void setUserInfo(Map<String, Object> userInfo) {
        // Stores the caller's map itself, so later changes the caller makes to it are visible
        // through getUserInfo.
        mUserInfo = userInfo;
    }

    public void setEnv(Map<String, Object> map) {
        // Like setUserInfo, keeps the given reference rather than a copy.
        mEnv = map;
    }

    public Map<String, Object> getUserInfo() {
        return mUserInfo;
    }

    public Map<String, Object> getEnv() {
        return mEnv;
    }

    public ZMASWindowNetWorkAdapter getNetWorkAdapter() {
        return zmasWindowNetWorkAdapter;
    }

    public void setNetWorkAdapter(ZMASWindowNetWorkAdapter networkService) {
        this.zmasWindowNetWorkAdapter = networkService;
    }

    public void removeNotifyListener(Object key, String eventType) {
        ZMASNotifyManager.getInstance().remove(key, eventType);
    }

    public void addNotifyListener(Object key, String eventType, ZMASNotifyManager.NotifyListener listener) {
        ZMASNotifyManager.getInstance().add(key, eventType, listener);
    }

    public void removePostNotifyListener(Object key) {
        ZMASNotifyManager.getInstance().removePostListener(key);
    }

    public void addPostNotifyListener(Object key, ZMASNotifyManager.NotifyPostListener listener) {
        ZMASNotifyManager.getInstance().addPostListener(key, listener);
    }

    /**
     * The event type and payload go straight to ZMASNotifyManager, which dispatches them to
     * listeners added through addNotifyListener and addPostNotifyListener.
     */
    public void postNotify(String eventType, final Map<String, Object> object) {
        ZMASNotifyManager.getInstance().post(eventType, object);
    }

    /**
     * Plain HashMaps keyed by any object: adding under an existing key replaces the earlier
     * listener, and lookups on a missing key return null.
     */
    public final Map<Object, NavigationListener> navigationListenerMap = new HashMap<>();
    public final Map<Object, WindowCatListener> windowCatListenerMap = new HashMap<>();

    public void removeNavigationListener(Object key) {
        navigationListenerMap.remove(key);
    }

    public void addNavigationListener(Object key, NavigationListener listener) {
        navigationListenerMap.put(key, listener);
    }

    public NavigationListener getNavigationListener(Object key) {
        return navigationListenerMap.get(key);
    }

    public void removeWindowCatListener(Object key) {
        windowCatListenerMap.remove(key);
    }

    public void addWindowCatListener(Object key, WindowCatListener listener) {
        windowCatListenerMap.put(key, listener);
    }

    public WindowCatListener getWindowCatListener(Object key) {
        return windowCatListenerMap.get(key);
    }

    public void setWindowCatEventAdapter(ZMASWindowCatEventAdapter adapter) {
        this.windowCatEventAdapter = adapter;
    }

    public ZMASWindowCatEventAdapter getWindowCatEventAdapter() {
        return windowCatEventAdapter;
    }

    /**
     * Reaches the callback stored by ZMASLinkManager.addListener under the same key; nothing
     * happens if the key has none.
     */
    public void onRouterCallBack(Object key, Object val) {
        ZMASLinkManager.getInstance().onCall(key, val);
    }
}
