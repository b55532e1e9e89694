/*
 * Contract for objects that report an integer width and height.
 */
package com.brivitro.explocker;

public interface Dimensioned {
  int getWidth();

  int getHeight();
}
