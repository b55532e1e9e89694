/*
 * A two-argument function over DeclarationDescriptor2 values that reports every pair as unequal,
 * shared through one static instance.
 */
package com.brivitro.explocker;

public final class AlwaysFalseEquality extends Lambda<Boolean> implements Function2<DeclarationDescriptor2, DeclarationDescriptor2, Boolean> {
   public static final AlwaysFalseEquality INSTANCE = new AlwaysFalseEquality();

   public AlwaysFalseEquality() {
      super(2);
   }

   @Override
   public final Boolean invoke(DeclarationDescriptor2 first, DeclarationDescriptor2 second) {
      return Boolean.FALSE;
   }
}
