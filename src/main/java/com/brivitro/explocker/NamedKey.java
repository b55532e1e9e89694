/*
 * Typed key holding a name that must not be null and that toString returns; T appears in no
 * member.
 */
package com.brivitro.explocker;

public final class NamedKey<T> {
   public final String name;

   public NamedKey(String name) {
      KotlinIntrinsics.checkNotNullParameter(name, "name");
      this.name = name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
