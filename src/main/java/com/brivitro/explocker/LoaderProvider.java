package com.brivitro.explocker;

import javax.inject.Provider;

public class LoaderProvider implements Provider {
    public final AppComponent component;

    public LoaderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new TodoActivity builder on every call; nothing is cached.
        return this.component.new TodoActivitySubcomponentBuilder(null);
    }
}
