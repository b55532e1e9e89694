package com.brivitro.explocker;

import java.util.Map;

/**
 * Fills a map supplied by the caller instead of returning one.
 */
public interface RouteLoader {
    /**
     * Puts the route entries into the given map.
     * @param routes target map, keyed by path
     */
    void loadInto(Map<String, RouteMeta> routes);
}
