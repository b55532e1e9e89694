/*
 * Holds one mutable Listener reference; Listener declares no methods.
 */
package com.brivitro.explocker;

public class ListenerHolder {

  public interface Listener {

  }

  public Listener listener;
}
