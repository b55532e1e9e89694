/*
 * Injection provider whose every get() makes a new ParamsBuilder bound to the owning component; no
 * instance is reused.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class ParamsProvider implements Provider {

    public final ActivityInjectorComponent owner;

    public ParamsProvider(ActivityInjectorComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.new ParamsBuilder();
    }
}
