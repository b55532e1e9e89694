/*
 * Mutable MarkerType holder with one public qa0 field, null until assigned.
 */
package com.brivitro.explocker;

public class WrapperHolder implements MarkerType {
  public qa0 wrapped;
}
