/*
 * Contract for a parameter descriptor that can be copied under a new owner and index, and whose
 * original and overridden descriptors are typed as ValueParameter.
 */
package com.brivitro.explocker;

import java.util.Collection;

public interface ValueParameter extends Descriptor2, ExpressionDescriptor {
  ValueParameter copy(FunctionDescriptor newOwner, DescriptorFilter func, int newIndex);

  int getArity();

  boolean isExpect();
  boolean isSuspend();
  AbstractKotlinType getVisibility();
  FunctionDescriptor getOwner();

  ValueParameter getOriginal();

  @Override
  Collection<ValueParameter> getOverriddenDescriptors();
  boolean isInline2();
}
