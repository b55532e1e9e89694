/*
 * Provider whose get() creates a new MyInboundFragmentSubcomponentBuilder bound to the held
 * AppComponent on each call, passing null.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class SecondComponentProvider implements Provider {

    public final AppComponent component;

    public SecondComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new MyInboundFragmentSubcomponentBuilder(null);
    }
}
