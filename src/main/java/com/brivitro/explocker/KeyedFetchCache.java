package com.brivitro.explocker;

import android.util.Pair;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keyed fetch cache shares one delegate fetch among all consumers that request the same key.
 *
 * <p>Cache is also responsible for cloning the current result before sending it to a newly
 * subscribed consumer.
 *
 * @param <K> key used to match same requests
 * @param <T> result
 */
public abstract class KeyedFetchCache<K, T extends Closeable> implements ResultProducer<T> {
  public final ResultProducer<T> delegate;

  public final Map<K, Entry> entries;

  public KeyedFetchCache(ResultProducer<T> delegate) {
    this.delegate = delegate;
    entries = new HashMap<>();
  }

  /**
   * Removes the key only while it still maps to this exact entry, so a stale entry never evicts a
   * newer one. It locks the cache, so callers that already hold an entry lock take the locks in
   * entry-then-cache order, the same order addConsumer uses.
   */
  public static void removeEntryIfCurrent(KeyedFetchCache outer, Object key, KeyedFetchCache.Entry entry) {
    synchronized (outer) {
      if (outer.entries.get(key) == entry) {
        outer.entries.remove(key);
      }
    }
  }

  @Override
  public void produceResults(ResultConsumer<T> consumer, Request4 request) {
    try {
      FrescoSystrace.isTracing();
      K key = getKey(request);
      boolean createNewEntry;
      Entry entry;
      // Loops until the consumer joins an entry that is still in the map. An entry found here can
      // be removed (by failure or a final result) before addConsumer runs, and the next pass then
      // finds or creates a fresh one.
      do {
        createNewEntry = false;
        synchronized (this) {
          entry = entries.get(key);
          if (entry == null) {
            entry = new Entry(key);
            entries.put(key, entry);
            createNewEntry = true;
          }
        }

        // addConsumer fails if this entry is no longer current
      } while (!entry.addConsumer(consumer, request));

      // we are responsible for starting the entry
      if (createNewEntry) {
        // Only the thread that put the entry into the map starts it, so this path starts at most
        // one delegate fetch per entry. The call runs outside the cache lock, after this consumer
        // was added.
        entry.startFetch();
      }
    } finally {
      FrescoSystrace.isTracing();
    }
  }

  public abstract K getKey(Request4 request);

  /**
   * Clones current result to provide to other subscribed consumers.
   *
   * @param value to clone from
   * @return cloned result
   */
  public abstract T cloneResult(T value);

  /**
   * One shared fetch per key. It holds the subscribed consumers, the snapshot and FetchConsumer of
   * the running delegate fetch, and the latest intermediate result with its progress and status.
   */
  public class Entry {
    // key
    public final K key;

    // both consumers and fetch-specific members of the entry are protected by this entry
    public final CopyOnWriteArraySet<Pair<ResultConsumer<T>, Request4>> consumers =
        new CopyOnWriteArraySet<>();
    public RequestSnapshot snapshot;
    /**
     * Owned by the entry and holds only intermediate results. It is closed when replaced or when
     * the fetch fails, is cancelled or delivers a final result.
     */
    public T lastResult;
    public float progress;
    public int lastStatus;
    /**
     * Marks the current delegate fetch. The notify methods ignore callbacks from any other
     * FetchConsumer.
     */
    public FetchConsumer consumer;

    public Entry(K key) {
      this.key = key;
    }

    /**
     * Adds new consumer to the entry.
     *
     * <p>If new consumer was added, then the current progress and result are sent to it.
     *
     * @param consumer to add
     * @return {@code false} if this entry is not active anymore
     */
    public boolean addConsumer(final ResultConsumer<T> consumer, Request4 request) {
      Pair<ResultConsumer<T>, Request4> newConsumerPair = Pair.create(consumer, request);
      List<ConnectionEvent> prefetchCallbacks;
      List<ConnectionEvent> priorityCallbacks;
      List<ConnectionEvent> intermediateCallbacks;
      T currentResult;
      float currentProgress;
      int currentStatus;
      // The map check and the add happen under the entry lock. Removal also runs under this lock,
      // so no consumer can join an entry after it has left the map.
      synchronized (this) {
        Entry current;
        synchronized (KeyedFetchCache.this) {
          current = entries.get(key);
        }
        if (current != this) {
          // this is outdated entry
          return false;
        }
        consumers.add(newConsumerPair);
        // A new consumer can raise the priority, clear prefetch or change the intermediate flag.
        // The changes are collected under the lock and their callbacks run after it is released.
        prefetchCallbacks = collectPrefetchUpdates();
        priorityCallbacks = collectPriorityUpdates();
        intermediateCallbacks = collectIntermediateUpdates();
        currentResult = lastResult;
        currentProgress = progress;
        currentStatus = lastStatus;
      }

      RequestSnapshot.notifyPrefetchChanged(prefetchCallbacks);
      RequestSnapshot.notifyPriorityChanged(priorityCallbacks);
      RequestSnapshot.notifyIntermediateResultExpectedChanged(intermediateCallbacks);

      // send whatever we have to the new consumer
      synchronized (newConsumerPair) {
        // clone, if we are about to send the same result
        synchronized (this) {
          // If a newer result replaced lastResult since it was read, the old reference may already
          // be closed, so nothing is sent. The newer result reaches this consumer through
          // notifySuccess. Cloning under the entry lock keeps lastResult from being closed
          // mid-clone.
          if (currentResult != lastResult) {
            currentResult = null;
          } else if (currentResult != null) {
            currentResult = cloneResult(currentResult);
          }
        }

        if (currentResult != null) {
          if (currentProgress > 0) {
            consumer.onProgressUpdate(currentProgress);
          }
          consumer.onNewResult(currentResult, currentStatus);
          // The clone belongs to this call and is closed right after delivery.
          closeQuietly(currentResult);
        }
      }

      // add the disposal logic for this individual consumer
      request.onEvent(new EntryCallbacks(this, newConsumerPair));
      return true;
    }

    public void notifyFailure(FetchConsumer consumer, Throwable error) {
      Iterator<Pair<ResultConsumer<T>, Request4>> iterator = null;
      synchronized (this) {
        // Drops callbacks from a cancelled or superseded FetchConsumer.
        if (this.consumer != consumer) {
          return;
        }

        // CopyOnWriteArraySet iterators work on a snapshot, so this iterator still visits every
        // consumer after clear(). They are notified outside the entry lock.
        iterator = consumers.iterator();
        consumers.clear();
        removeEntryIfCurrent(KeyedFetchCache.this, key, this);
        // Failure is terminal. The entry leaves the map, so a later request starts a new fetch.
        closeQuietly(lastResult);
        lastResult = null;
      }

      while (iterator.hasNext()) {
        Pair<ResultConsumer<T>, Request4> pair = iterator.next();
        synchronized (pair) {
          pair.first.onFailure(error);
        }
      }
    }

    public void notifySuccess(
        FetchConsumer consumer, T result, int status) {
      Iterator<Pair<ResultConsumer<T>, Request4>> iterator;
      synchronized (this) {
        if (this.consumer != consumer) {
          return;
        }

        closeQuietly(lastResult);
        lastResult = null;

        iterator = consumers.iterator();
        // An intermediate result is cached as a clone for late subscribers and the entry stays. A
        // final result detaches all consumers and removes the entry, so later requests fetch
        // again.
        if (BaseResultConsumer.isNotLast(status)) {
          lastResult = cloneResult(result);
          lastStatus = status;
        } else {
          consumers.clear();
          removeEntryIfCurrent(KeyedFetchCache.this, key, this);
        }
      }

      while (iterator.hasNext()) {
        Pair<ResultConsumer<T>, Request4> pair = iterator.next();
        synchronized (pair) {
          // Consumers get the delegate's own result, not a clone. The entry keeps its own copy in
          // lastResult.
          pair.first.onNewResult(result, status);
        }
      }
    }

    public void notifyProgress(FetchConsumer consumer, float progress) {
      Iterator<Pair<ResultConsumer<T>, Request4>> iterator = null;
      synchronized (this) {
        if (this.consumer != consumer) {
          return;
        }
        this.progress = progress;
        iterator = consumers.iterator();
      }

      while (iterator.hasNext()) {
        Pair<ResultConsumer<T>, Request4> pair = iterator.next();
        synchronized (pair) {
          pair.first.onProgressUpdate(progress);
        }
      }
    }

    /**
     * Starts the fetch cache entry
     *
     * <p>It is called right after the Entry has been created
     */
    public final void startFetch() {
      final Request4 factoryRequest;
      RequestSnapshot newSnapshot;
      FetchConsumer newConsumer;
      synchronized (this) {
        // May only run while no fetch is active: on first start, or after cancellation has reset
        // snapshot and consumer.
        Preconditions2.checkState(snapshot == null);
        Preconditions2.checkState(consumer == null);
        if (consumers.isEmpty()) {
          // if there aren't consumers we may still get a consumer after this function exits.
          // this can result in us not clearing this instance from the map of entries.
          // we approach this by clearing here as we know that there are no consumers here.
          removeEntryIfCurrent(KeyedFetchCache.this, key, Entry.this);
          return;
        }

        // create a snapshot from the request of the first consumer
        factoryRequest = consumers.iterator().next().second;
        newSnapshot = snapshot = new RequestSnapshot(
            factoryRequest.getRequest(),
            factoryRequest.getId(),
            factoryRequest.getListener(),
            factoryRequest.getCallerContext(),
            factoryRequest.getRequestLevel(),
            isAllEnabled(),
            anyRequestCancelled(),
            computePriority());
        newConsumer = consumer = new FetchConsumer();
      }

      // Starts the delegate outside the entry lock, so its callbacks can take that lock.
      delegate.produceResults(newConsumer, newSnapshot);
    }

    /**
     * @return request properties that changed due to adding or removing a request. This will return
     *     null if no snapshot exists.
     */
    public final synchronized List<ConnectionEvent> collectIntermediateUpdates() {
      RequestSnapshot current = snapshot;
      List<ConnectionEvent> intermediateUpdates = null;
      if (current == null) {
        return null;
      }
      boolean expected = anyRequestCancelled();
      synchronized (current) {
        if (expected != current.intermediateResultExpected) {
          current.intermediateResultExpected = expected;
          // Copies the callbacks under the snapshot lock so they can run after both locks are
          // released. Null means nothing changed.
          intermediateUpdates = new ArrayList<>(current.callbacks);
        }
      }
      return intermediateUpdates;
    }

    /**
     * @return request properties that changed due to adding or removing a request. This will return
     *     null if no snapshot exists.
     */
    public final synchronized List<ConnectionEvent> collectPrefetchUpdates() {
      RequestSnapshot current = snapshot;
      List<ConnectionEvent> prefetchUpdates = null;
      if (current == null) {
        return null;
      }
      boolean prefetch = isAllEnabled();
      synchronized (current) {
        if (prefetch != current.prefetch) {
          current.prefetch = prefetch;
          prefetchUpdates = new ArrayList<>(current.callbacks);
        }
      }
      return prefetchUpdates;
    }

    /**
     * @return request properties that changed due to adding or removing a request. This will return
     *     null if no snapshot exists.
     */
    public final synchronized List<ConnectionEvent> collectPriorityUpdates() {
      RequestSnapshot current = snapshot;
      List<ConnectionEvent> priorityUpdates = null;
      if (current == null) {
        return null;
      }
      TaskScheduler priority = computePriority();
      synchronized (current) {
        if (priority != current.priority) {
          current.priority = priority;
          priorityUpdates = new ArrayList<>(current.callbacks);
        }
      }
      return priorityUpdates;
    }

    /**
     * Highest priority among the consumers, LOW when there are none.
     */
    public final synchronized TaskScheduler computePriority() {
      TaskScheduler priority = TaskScheduler.LOW;
      for (Pair<ResultConsumer<T>, Request4> consumerContextPair : consumers) {
        priority = TaskScheduler.getHigherPriority(priority, consumerContextPair.second.getPriority());
      }
      return priority;
    }

    /**
     * Returns true for an empty consumer set.
     */
    public final synchronized boolean isAllEnabled() {
      for (Pair<ResultConsumer<T>, Request4> consumerContextPair : consumers) {
        if (!consumerContextPair.second.isEnabled()) {
          return false;
        }
      }
      return true;
    }

    public final synchronized boolean anyRequestCancelled() {
      for (Pair<ResultConsumer<T>, Request4> consumerContextPair : consumers) {
        if (consumerContextPair.second.isCancelled()) {
          return true;
        }
      }
      return false;
    }

    /**
     * Only null is skipped quietly; an IOException is rethrown as a RuntimeException.
     */
    public final void closeQuietly(final Closeable closeable) {
      try {
        if (closeable != null) {
          closeable.close();
        }
      } catch (IOException ioe) {
        throw new RuntimeException(ioe);
      }
    }

    public class FetchConsumer extends BaseResultConsumer<T> {

      @Override
      public void onCancellationImpl() {
        try {
          FrescoSystrace.isTracing();
          synchronized (Entry.this) {
            // Ignores cancellation of a superseded fetch.
            if (consumer != this) {
              return;
            }
            consumer = null;
            snapshot = null;

            closeQuietly(lastResult);
            lastResult = null;
          }
          // Restarts with the remaining consumers. If none are left, startFetch removes the entry
          // instead.
          startFetch();
        } finally {
          FrescoSystrace.isTracing();
        }
      }

      @Override
      public void onFailureImpl(Throwable t) {
        try {
          FrescoSystrace.isTracing();
          Entry.this.notifyFailure(this, t);
        } finally {
          FrescoSystrace.isTracing();
        }
      }

      @Override
      public void onNewResultImpl(T value, int status) {
        try {
          FrescoSystrace.isTracing();
          Entry.this.notifySuccess(this, value, status);
        } finally {
          FrescoSystrace.isTracing();
        }
      }

      @Override
      public void onProgressUpdateImpl(float progress) {
        try {
          FrescoSystrace.isTracing();
          Entry.this.notifyProgress(this, progress);
        } finally {
          FrescoSystrace.isTracing();
        }
      }
    }
  }
}
