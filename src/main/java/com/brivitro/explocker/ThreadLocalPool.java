/*
 * Keeps one item per thread, keyed by thread id and held through weak references so items no
 * longer used elsewhere can be collected. getForCurrentThread returns the calling thread's live
 * item or creates one with createItem. resolveItem keeps an item only when the calling thread owns
 * it. Reused items have their parameterNames reset from columns, and every map access locks on
 * pool.
 */
package com.brivitro.explocker;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ThreadLocalPool<T, Q extends ThreadOwned<T>> {
   public final String[] columns;
   public final AbstractDao<T, ?> dao;
   public final Map<Long, WeakReference<Q>> pool;
   public final String name;

   public ThreadLocalPool(AbstractDao<T, ?> dao, String name, String[] columns) {
      this.dao = dao;
      this.name = name;
      this.columns = columns;
      this.pool = new HashMap<>();
   }

   public void removeCleared() {
      synchronized (this.pool) {
         Iterator<Map.Entry<Long, WeakReference<Q>>> poolIt = this.pool.entrySet().iterator();
         while (poolIt.hasNext()) {
            Q item = poolIt.next().getValue().get();
            if (item == null) {
               poolIt.remove();
            }
         }
      }
   }

   public Q resolveItem(Q item) {
      Thread currentThread = Thread.currentThread();
      if (currentThread == item.ownerThread) {
         // Copies columns over the first columns.length parameter slots, discarding values bound
         // earlier; parameterNames must be at least that long.
         System.arraycopy(this.columns, 0, item.parameterNames, 0, this.columns.length);
         return item;
      } else {
         Q resolvedItem = this.getForCurrentThread();
         return resolvedItem;
      }
   }

   public Q getForCurrentThread() {
      long currentThreadId = Thread.currentThread().getId();
      synchronized (this.pool) {
         WeakReference<Q> ref = this.pool.get(currentThreadId);
         Q dao = ref != null ? ref.get() : null;
         if (dao == null) {
            // Cleared entries are pruned only when a new item is needed, while the same lock is
            // held.
            this.removeCleared();
            dao = this.createItem();
            this.pool.put(currentThreadId, new WeakReference<Q>(dao));
         } else {
            System.arraycopy(this.columns, 0, dao.parameterNames, 0, this.columns.length);
         }

         return (Q)dao;
      }
   }

   /**
    * Called while the pool lock is held; the new item is stored without the columns reset.
    */
   public abstract Q createItem();
}
