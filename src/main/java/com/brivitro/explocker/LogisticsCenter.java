package com.brivitro.explocker;

import android.content.Context;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the route tables and completes a Postcard from them. A group's table is the class
 * com.alibaba.android.arouter.routes.ARouter$$Group$$&lt;group&gt; (a RouteLoader); it is loaded the
 * first time a path of that group is asked for. Services are listed by interface name in
 * ARouter$$Providers$$app and created once.
 */
public final class LogisticsCenter {
    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes.";

    static Context context;
    static final Map<String, RouteMeta> routes = new HashMap<>();
    static final Set<String> loadedGroups = new HashSet<>();
    static final Map<String, RouteMeta> providersIndex = new HashMap<>();
    static final Map<Class<?>, Object> providers = new HashMap<>();

    private LogisticsCenter() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
        if (providersIndex.isEmpty()) {
            load("ARouter$$Providers$$app", providersIndex);
        }
    }

    /** Fills the destination and type of postcard from the tables; throws NoRouteFoundException for an unknown path. */
    public static synchronized void completion(Postcard postcard) {
        RouteMeta meta = routes.get(postcard.path);
        if (meta == null && postcard.group != null && loadedGroups.add(postcard.group)) {
            load("ARouter$$Group$$" + postcard.group, routes);
            meta = routes.get(postcard.path);
        }
        if (meta == null) {
            throw new NoRouteFoundException("There is no route match the path [" + postcard.path + "], in group [" + postcard.group + "]");
        }
        postcard.destination = meta.destination;
        postcard.type = meta.type;
        postcard.priority = meta.priority;
        postcard.extra = meta.extra;
        postcard.paramsType = meta.paramsType;
        if (meta.type == RouteType.PROVIDER) {
            Object service = provider(meta.destination);
            if (service instanceof ProviderInfo) {
                postcard.provider = (ProviderInfo) service;
            }
            postcard.greenChannel = true;
        } else if (meta.type == RouteType.FRAGMENT) {
            postcard.greenChannel = true;
        }
    }

    /** The service that implements the given interface, or null when no table lists one. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T service(Class<? extends T> service) {
        RouteMeta meta = providersIndex.get(service.getName());
        return meta == null ? null : (T) provider(meta.destination);
    }

    static Object provider(Class<?> type) {
        Object instance = providers.get(type);
        if (instance == null) {
            try {
                instance = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create service " + type.getName(), e);
            }
            if (instance instanceof IProvider) {
                ((IProvider) instance).init(context);
            } else if (instance instanceof ProviderInfo) {
                ((ProviderInfo) instance).init(context);
            }
            providers.put(type, instance);
        }
        return instance;
    }

    static void load(String table, Map<String, RouteMeta> into) {
        try {
            Object loader = Class.forName(ROUTES_PACKAGE + table).newInstance();
            if (loader instanceof RouteLoader) {
                ((RouteLoader) loader).loadInto(into);
            }
        } catch (ClassNotFoundException ignored) {
            // no table for this group
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load route table " + table, e);
        }
    }
}
