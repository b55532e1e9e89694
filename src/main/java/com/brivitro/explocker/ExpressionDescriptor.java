/*
 * Extends ValueDescriptor with suspend, const and nullable flags and a typed constant value.
 */
package com.brivitro.explocker;

public interface ExpressionDescriptor extends ValueDescriptor {
   boolean isSuspend();

   ConstantValue2<?> getConstantValue2();

   boolean isConst();

   boolean isNullable();
}
