/*
 * Provider that returns a new inner SubcomponentBuilder, bound to the given AppComponent, on every
 * get call.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class SubcomponentBuilderProvider implements Provider {
    public final AppComponent component;

    public SubcomponentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentBuilder(null);
    }
}
