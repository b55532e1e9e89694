package com.brivitro.explocker;

import javax.inject.Provider;

public class SubcomponentFactoryProvider implements Provider {
    public final ActivityInjectorComponent component;

    public SubcomponentFactoryProvider(ActivityInjectorComponent injectorComponent) {
        component = injectorComponent;
    }

    /**
     * Every call builds a new factory tied to the enclosing component.
     */
    @Override
    public Object get() {
        return component.new SubcomponentFactory(null);
    }
}
