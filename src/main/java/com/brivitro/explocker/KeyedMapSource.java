/*
 * A NodeLookup backed by a map from RouteNode to NodeConfig; emptiness comes from the map, and the
 * cacheable flag is fixed at construction.
 */
package com.brivitro.explocker;

import java.util.Map;

public final class KeyedMapSource extends NodeLookup {
   public final Map<RouteNode, NodeConfig> entries;
   public final boolean cacheable;

   public KeyedMapSource(Map<RouteNode, ? extends NodeConfig> entries, boolean cacheable) {
      super();
      // The map is kept as given, not copied, so later changes to it show up in lookups.
      this.entries = (Map<RouteNode, NodeConfig>) entries;
      this.cacheable = cacheable;
   }

   @Override
   public boolean hasNoEntries() {
      return this.entries.isEmpty();
   }

   @Override
   public NodeConfig lookup(RouteNode key) {
      KotlinIntrinsics.checkNotNullParameter(key, "key");
      // A key with no entry returns null.
      return this.entries.get(key);
   }

   @Override
   public boolean isCacheable() {
      return this.cacheable;
   }
}
