package com.brivitro.explocker;

import javax.inject.Provider;

public class LoaderProvider implements Provider {
    public final AppComponent module;

    public LoaderProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        // Builds a new TodoActivity builder on every call; nothing is cached.
        return this.module.new TodoActivitySubcomponentBuilder(null);
    }
}
