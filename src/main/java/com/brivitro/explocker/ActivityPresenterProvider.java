/*
 * Supplies a new subcomponent builder, created from the held AppComponent with a null argument, on
 * each get call.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class ActivityPresenterProvider implements Provider {

    public final AppComponent component;

    public ActivityPresenterProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RetentionListFragmentSubcomponentBuilder(null);
    }
}
