/*
 * Declares a disk cache addressed by a string key plus an id. Its operations for listing, reading,
 * checking, editing, evicting and removing entries may all throw IOException. Each entry reports
 * its id, size and last-modified time.
 */
package com.brivitro.explocker;

import java.io.IOException;
import java.util.Collection;

public interface DiskCache {
   Collection<CacheEntry> getEntries() throws IOException;

   boolean isExternal();

   void flush() throws IOException;

   void close();

   CachedResource getResource(String key, Object id) throws IOException;

   boolean contains(String key, Object id) throws IOException;

   /**
    * Both evict and remove return a long; its meaning depends on the implementation.
    */
   long evict(CacheEntry entry) throws IOException;

   Editor edit(String key, Object id) throws IOException;

   long remove(String key) throws IOException;

   interface CacheEntry {
      String getId();

      long getSize();

      long getLastModified();
   }

   interface Editor {
   }
}
