package com.brivitro.explocker;

import javax.inject.Provider;

/**
 * Each get() builds a new TodoListFragment builder bound to this component.
 */
public class ClientProvider implements Provider {
    public final AppComponent component;

    public ClientProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public Object get() {
        return this.component.new TodoListFragmentSubcomponentBuilder(null);
    }
}
