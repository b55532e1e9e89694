/*
 * A provider that creates a fresh PersonalAuthFragmentSubcomponentBuilder from the held component,
 * passing null, on every get.
 */
package com.brivitro.explocker;

import javax.inject.Provider;

public class StreamProvider implements Provider {
  public final AppComponent component;



  public StreamProvider(AppComponent component) {
    this.component = component;

  }

  @Override
  public Object get() {
    return component.new PersonalAuthFragmentSubcomponentBuilder(null);

  }
}
