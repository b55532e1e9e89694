package com.brivitro.explocker;

import javax.inject.Provider;

/**
 * Each get() builds a new TiXianJiLuActivity builder bound to this component.
 */
public class ServiceProvider implements Provider {
    public final AppComponent module;

    public ServiceProvider(AppComponent component) {
        this.module = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.module.new TiXianJiLuActivityBuilder(null);
    }
}
