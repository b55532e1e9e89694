package com.brivitro.explocker;

import javax.inject.Provider;

public class SubcomponentBuilderProvider implements Provider {
    public final ActivityInjectorComponent component;

    public SubcomponentBuilderProvider(ActivityInjectorComponent injectorComponent) {
        component = injectorComponent;
    }

    /**
     * Every call builds a new builder tied to the enclosing component.
     */
    @Override
    public Object get() {
        return component.new SubcomponentBuilder(null);
    }
}
