package com.brivitro.explocker;

import javax.inject.Provider;

public class RecordProvider implements Provider {
    public final AppComponent owner;

    public RecordProvider(AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Each call builds a new EnterpriseCertFragment builder bound to owner. Nothing is cached.
        return owner.new EnterpriseCertFragmentSubcomponentBuilder(null);
    }
}
