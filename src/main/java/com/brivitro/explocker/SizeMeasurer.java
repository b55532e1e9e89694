/*
 * Single method returning a long measure of a LayoutNode for two size-and-mode pairs.
 */
package com.brivitro.explocker;

public interface SizeMeasurer {
  long measure(LayoutNode layoutNode, float f, MeasureSpecMode measureSpecMode, float f2,
      MeasureSpecMode measureSpecMode2);
}
