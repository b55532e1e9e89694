/*
 * Immutable singly linked node pairing a non-null type with the next node, which is null at the
 * end.
 */
package com.brivitro.explocker;

public final class TypeNode {
   public final AbstractKotlinType type;
   public final TypeNode next;

   public TypeNode(AbstractKotlinType type, TypeNode next) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
      this.next = next;
   }
}
