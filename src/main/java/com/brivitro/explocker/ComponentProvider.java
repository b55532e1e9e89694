package com.brivitro.explocker;

import javax.inject.Provider;

public class ComponentProvider implements Provider {
    public final AppComponent component;

    public ComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a new MyInboundActivity builder; nothing is cached.
        return component.new MyInboundActivityBuilder(null);
    }
}
