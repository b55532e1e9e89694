package com.brivitro.explocker;

import javax.inject.Provider;

public class SecondComponentProvider implements Provider {

    public final ActivityInjectorComponent component;

    public SecondComponentProvider(ActivityInjectorComponent r) {
        this.component = r;
    }

    @Override
    public Object get() {
        return this.component.new SecondSubcomponentFactory(null);
    }
}
