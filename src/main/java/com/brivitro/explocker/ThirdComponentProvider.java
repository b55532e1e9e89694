/*
 * Provider whose get() creates a new MyRentFragmentSubcomponentBuilder bound to the held
 * AppComponent on each call, passing null.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class ThirdComponentProvider implements Provider {
    public final AppComponent component;

    public ThirdComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new MyRentFragmentSubcomponentBuilder(null);
    }
}
