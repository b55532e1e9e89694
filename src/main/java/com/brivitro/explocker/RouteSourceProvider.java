/*
 * Provides a route source and a root node. Its Companion holds a shared instance and a default
 * RouteSourceImpl built from the BuildOptions and RouteFlags companion instances.
 */
package com.brivitro.explocker;

public interface RouteSourceProvider extends RouteProvider {
    Companion DEFAULT = Companion.INSTANCE;

    RouteSource getRouteSource();

    BuildOptions getRootNode();

    final class Companion {
        public static final RouteSourceProvider.Companion INSTANCE = new RouteSourceProvider.Companion();
        public static final RouteSourceImpl DEFAULT_SOURCE = new RouteSourceImpl(BuildOptions.Companion.INSTANCE, RouteFlags.Companion.INSTANCE);
    }
}
