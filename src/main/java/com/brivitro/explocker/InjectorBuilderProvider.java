/*
 * Each get call returns a new AppComponent.InjectorBuilder, created as an inner instance of the
 * stored component.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class InjectorBuilderProvider implements Provider {

    public final AppComponent component;

    public InjectorBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new InjectorBuilder(null);
    }
}
