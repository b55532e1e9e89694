/*
 * An IdentityMapBase whose untyped put casts each key to KeyTypes.Key and forwards to the typed
 * put.
 */
package com.brivitro.explocker;

public final class EnumKeyedHashMap extends IdentityMapBase {
   public EnumKeyedHashMap(int tableSize) {
      super(tableSize, null);
   }

   @Override
   public Object put(Object key, Object value) {
      return this.put((KeyTypes.Key)key, value);
   }
}
