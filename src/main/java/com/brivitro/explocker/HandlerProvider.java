package com.brivitro.explocker;

import javax.inject.Provider;

public class HandlerProvider implements Provider {

    public final AppComponent owner;

    public HandlerProvider(AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Each call builds a new RentMainActivity builder bound to owner. Nothing is cached.
        return owner.new RentMainActivityBuilder(null);
    }
}
