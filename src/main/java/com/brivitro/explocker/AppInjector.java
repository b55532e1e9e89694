package com.brivitro.explocker;

/**
 * Injects a screen's fields: the app's component, which AppInjectorHolder builds.
 */
public interface AppInjector {
    /**
     * The lookup of the component, under the name that EmptyGridActivity reads.
     */
    AppComponent.Lookup INSTANCE = AppComponent.INSTANCE;

    void inject(Object instance);
}
