package com.brivitro.explocker;

import com.alibaba.android.arouter.facade.enums.RouteType;

import java.util.Map;

/**
 * One entry of the route tables: the path, its group (the path's first segment) and the class that
 * answers it. Postcard extends it with what one navigation carries.
 */
public class RouteMeta {
    public RouteType type;
    public Class<?> destination;
    public String path;
    public String group;
    public int priority = -1;
    public int extra;
    public Map<String, Integer> paramsType;

    /** The form the generated route tables use for each path. */
    public static RouteMeta build(RouteType type, Class<?> destination, String path, String group,
                                  Map<String, Integer> paramsType, int priority, int extra) {
        RouteMeta meta = new RouteMeta();
        meta.type = type;
        meta.destination = destination;
        meta.path = path;
        meta.group = group;
        meta.paramsType = paramsType;
        meta.priority = priority;
        meta.extra = extra;
        return meta;
    }

    @Override
    public String toString() {
        return "RouteMeta{type=" + type + ", destination=" + destination + ", path='" + path
                + "', group='" + group + "', priority=" + priority + ", extra=" + extra + '}';
    }
}
