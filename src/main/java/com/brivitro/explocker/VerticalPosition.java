package com.brivitro.explocker;

/**
 * Vertical position: top or bottom
 */
public enum VerticalPosition {
  /**
   * Ordinals follow declaration order: TOP is 0, BOTTOM is 1.
   */
  TOP, BOTTOM
}
