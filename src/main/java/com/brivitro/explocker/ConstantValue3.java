/*
 * Named element that holds a non-null value, checked at construction, and passes null as its
 * parent's second argument.
 */
package com.brivitro.explocker;

public final class ConstantValue3 extends NamedElement implements ValueElement {
   public final Object value;

   public ConstantValue3(FlexibleType name, Object value) {
      super(name, null);
      NullChecks.checkParameter(value, "value");
      this.value = value;
   }

   @Override
   public Object getValue() {
      return this.value;
   }
}
