/*
 * Provider whose get() builds a fresh VersionCheckActivityBuilder bound to the held AppComponent
 * on every call, passing null.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class FirstComponentProvider implements Provider {
    public final AppComponent component;

    public FirstComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new VersionCheckActivityBuilder(null);
    }
}
