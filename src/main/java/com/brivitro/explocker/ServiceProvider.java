package com.brivitro.explocker;

import javax.inject.Provider;

/**
 * Each get() builds a new TiXianJiLuActivity builder bound to this component.
 */
public class ServiceProvider implements Provider {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new TiXianJiLuActivityBuilder(null);
    }
}
