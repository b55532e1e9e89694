/*
 * Process-wide static registry used by routing: a map from path to route metadata, a cache of
 * provider instances by key, an ordered list of global interceptors, and single slots for a log
 * interface and a route-found listener. Nothing here is per-instance, so registrations made
 * anywhere are seen by every lookup.
 */
package com.brivitro.router.core;

import com.brivitro.router.GlobalRouterFoundListener;
import com.brivitro.router.GlobalRouterIntercept;
import com.brivitro.router.annotation.RouterMeat;
import com.brivitro.router.facade.IProvider;
import com.brivitro.router.log.ZRouterLogInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Storage of route meta and other data.
 */
public class Warehouse {

    /**
     * Single slot; setting it again replaces the earlier listener.
     */
    private static GlobalRouterFoundListener globalRouterFoundListener;

    // Container for all router, key is path name, value is meta.
    public static HashMap<String, RouterMeat> routers = new HashMap<>();

    /**
     * A second put under the same key replaces the cached provider.
     */
    public static void addProviderInstance(String key, IProvider provider) {
        providerInstanceMap.put(key, provider);
    }

    public static List<GlobalRouterIntercept> getGlobalPageIntercepts() {
        return globalPageIntercepts;
    }

    public static GlobalRouterFoundListener getGlobalRouterFoundListener() {
        return globalRouterFoundListener;
    }

    public static IProvider getProviderInstance(String key) {
        return providerInstanceMap.get(key);
    }

    public static ZRouterLogInterface getRouterLogInterface() {
        return routerLogInterface;
    }

    // Cache of provider instances
    private static final HashMap<String, IProvider> providerInstanceMap = new HashMap<>();

    private static ZRouterLogInterface routerLogInterface;

    // Field to interceptors
    public static final List<GlobalRouterIntercept> globalPageIntercepts = new CopyOnWriteArrayList<>();

    /**
     * Null is ignored; index must lie between 0 and the current size, otherwise the list throws
     * IndexOutOfBoundsException.
     */
    public static void addIntercept(int index, GlobalRouterIntercept intercept) {
        if (intercept != null) {
            globalPageIntercepts.add(index, intercept);
        }
    }

    /**
     * Appends in argument order after any existing interceptors, skipping a null array and null
     * elements.
     */
    public static void addIntercept(GlobalRouterIntercept... intercepts) {
        if (intercepts != null) {
            for (GlobalRouterIntercept intercept : intercepts) {
                if (intercept != null) {
                    globalPageIntercepts.add(intercept);
                }
            }
        }
    }

    public static void setRouterLogInterface(ZRouterLogInterface routerLogInterface) {
        Warehouse.routerLogInterface = routerLogInterface;
    }

    public static void setGlobalRouterFoundListener(GlobalRouterFoundListener globalRouterFoundListener) {
        Warehouse.globalRouterFoundListener = globalRouterFoundListener;
    }

    /**
     * Returns the live map itself, so changes by callers affect later lookups.
     */
    public static HashMap<String, RouterMeat> getRouters() {
        return Warehouse.routers;
    }

    public static boolean hasRouter(String path) {
        return Warehouse.routers.containsKey(path);
    }

    /**
     * Tries an exact key first, then the first registered key that is a prefix of path: with only
     * /user registered, /user/detail resolves to it. When several keys are prefixes, HashMap
     * iteration order decides which one wins.
     */
    public static RouterMeat routerMeat(String path) {
        if (Warehouse.routers.containsKey(path)) {
            return Warehouse.routers.get(path);
        } else {
            Iterator<String> it = Warehouse.routers.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (path.startsWith(key)) {
                    return Warehouse.routers.get(key);
                }
            }
        }
        return null;
    }
}
