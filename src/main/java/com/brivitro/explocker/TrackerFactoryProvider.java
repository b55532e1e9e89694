package com.brivitro.explocker;

import javax.inject.Provider;

/**
 * Each get() builds a new UserMainActivity builder bound to this component.
 */
public class TrackerFactoryProvider implements Provider {
    public final AppComponent component;

    public TrackerFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public Object get() {
        return this.component.new UserMainActivitySubcomponentBuilder(null);
    }
}
