/*
 * Provider that returns a new inner SubcomponentFactory, bound to the given AppComponent, on every
 * get call.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class SubcomponentFactoryProvider implements Provider {
    public final AppComponent component;

    public SubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentFactory(null);
    }
}
