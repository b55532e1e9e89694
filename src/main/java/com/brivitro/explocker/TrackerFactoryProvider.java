package com.brivitro.explocker;

import javax.inject.Provider;

/**
 * Each get() builds a new UserMainActivity builder bound to this component.
 */
public class TrackerFactoryProvider implements Provider {
    public final AppComponent module;

    public TrackerFactoryProvider(AppComponent component) {
        this.module = component;
    }

    @Override 
    public Object get() {
        return this.module.new UserMainActivitySubcomponentBuilder(null);
    }
}
