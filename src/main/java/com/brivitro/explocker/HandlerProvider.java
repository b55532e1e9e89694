package com.brivitro.explocker;

import javax.inject.Provider;

public class HandlerProvider implements Provider {

    public final ActivityInjectorComponent owner;

    public HandlerProvider(ActivityInjectorComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Each call builds a new inner HandlerBuilder bound to owner. Nothing is cached.
        return owner.new HandlerBuilder();
    }
}
