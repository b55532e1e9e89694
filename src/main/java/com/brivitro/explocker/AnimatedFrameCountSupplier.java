package com.brivitro.explocker;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

/** Supplies the constant value 3 for the animated factory. */
public class AnimatedFrameCountSupplier implements Supplier {

  /**
   * @param animatedFactoryV2Impl the animated factory this supplier belongs to
   */
  public AnimatedFrameCountSupplier(
      AnimatedFactoryV2Impl animatedFactoryV2Impl) {
  }

  @Override
  public Object get() {
    // Every call returns the same value 3; the constructor argument is ignored.
    return 3;
  }
}
