package com.brivitro.explocker;

import javax.inject.Provider;

/**
 * Raw provider: every get() builds a new AlipayOrderDetailFragment builder on the held component.
 */
public class InjectedProvider implements Provider {

    public final AppComponent factory;

    public InjectedProvider(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return factory.new AlipayOrderDetailFragmentSubcomponentBuilder(null);
    }

}
