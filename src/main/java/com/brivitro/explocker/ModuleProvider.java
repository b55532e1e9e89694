/*
 * Provider whose get builds a new IdCardInfoFragmentBuilder inner to the owning AppComponent on
 * every call, passing null to it.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class ModuleProvider implements Provider {
    public final AppComponent owner;
    
    public ModuleProvider(AppComponent owner) {
        this.owner = owner;
    }
    
    @Override
    public Object get() {
        return owner.new IdCardInfoFragmentBuilder(null);
    }
}
