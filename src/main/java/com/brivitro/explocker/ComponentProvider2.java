package com.brivitro.explocker;

import javax.inject.Provider;

public class ComponentProvider2 implements Provider<Object> {

    public final ActivityInjectorComponent component;

    public ComponentProvider2(ActivityInjectorComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a new SubcomponentBuilder tied to this component; nothing is cached.
        return component.new SubcomponentBuilder(null);
    }


}
