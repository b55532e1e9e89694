/*
 * Declares a single accessor for an object's Annotations.
 */
package com.brivitro.explocker;

public interface HasAnnotations {

  public Annotations getAnnotations();

}
