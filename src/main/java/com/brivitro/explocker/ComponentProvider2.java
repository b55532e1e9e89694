package com.brivitro.explocker;

import javax.inject.Provider;

public class ComponentProvider2 implements Provider {

    public final AppComponent component;

    public ComponentProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a new SmsBillingDetailActivity builder tied to this component; nothing is cached.
        return component.new SmsBillingDetailActivitySubcomponentBuilder(null);
    }


}
