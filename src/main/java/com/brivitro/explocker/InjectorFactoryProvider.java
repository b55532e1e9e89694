/*
 * Each get call returns a new AppComponent.InjectorFactory, created as an inner instance of the
 * stored component.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class InjectorFactoryProvider implements Provider {

    public final AppComponent component;

    public InjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new InjectorFactory(null);
    }
}
