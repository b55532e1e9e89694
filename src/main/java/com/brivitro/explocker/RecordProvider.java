package com.brivitro.explocker;

import javax.inject.Provider;

public class RecordProvider implements Provider {
    public final ActivityInjectorComponent owner;

    public RecordProvider(ActivityInjectorComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Each call builds a new inner RecordBuilder bound to owner. Nothing is cached.
        return owner.new RecordBuilder();
    }
}
