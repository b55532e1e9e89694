package com.brivitro.explocker;

import javax.inject.Provider;

/**
 * Each get() builds a new TodoListFragment builder bound to this component.
 */
public class ClientProvider implements Provider {
    public final AppComponent module;

    public ClientProvider(AppComponent component) {
        this.module = component;
    }

    @Override 
    public Object get() {
        return this.module.new TodoListFragmentSubcomponentBuilder(null);
    }
}
