package com.brivitro.explocker;

import javax.inject.Provider;

public class StreamProvider implements Provider {
  public final AppComponent module;



  public StreamProvider(AppComponent module) {
    this.module = module;

  }

  @Override
  public Object get() {
    // Every call returns a new factory bound to the enclosing component.
    return module.new PersonalAuthFragmentSubcomponentBuilder(null);

  }
}
