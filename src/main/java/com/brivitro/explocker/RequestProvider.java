/*
 * A provider that builds a new RequestSubcomponentFactory bound to the held component on every
 * get.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class RequestProvider implements Provider {
  public final AppComponent module;



  public RequestProvider(AppComponent module) {
    this.module = module;

  }

  @Override
  public Object get() {
    return module.new RequestSubcomponentFactory();
  }
}
