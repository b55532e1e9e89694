/*
 * Keeps an ordered list of model and data class pairs, each with a factory, and builds loaders
 * from them on demand. Factories receive the registry itself when opened, so they can request
 * further loaders while an outer build is running. activeEntries marks the entries being opened,
 * so a nested request skips them instead of recursing endlessly. The public operations are
 * synchronized on the registry, which is reentrant for such nested calls. A failed build clears
 * activeEntries before rethrowing, and loaders are built fresh on each call.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ModelLoaderRegistry {
  /**
   * Registration order; every lookup iterates in this order.
   */
  public final List<ModelLoaderEntry<?, ?>> entries = new ArrayList<>();
  /**
   * Handed to MultiModelLoader whenever more than one loader matches.
   */
  public final Pools.Pool<List<Throwable>> listPool;
  public final EmptyToken token = emptyToken;
  /**
   * Entries whose factory is being opened right now. A nested request from inside a factory skips
   * them, which stops a factory from building itself recursively.
   */
  public final Set<ModelLoaderEntry<?, ?>> activeEntries = new HashSet<>();
  public static final EmptyToken emptyToken = new EmptyToken();
  /**
   * Shared loader that builds no load data and handles nothing; it is returned when the only
   * matches were skipped as active.
   */
  public static final ModelLoader<Object, Object> emptyLoader = new EmptyModelLoader();

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
    this.listPool = listPool;
  }

  public synchronized <Model, Data> void add(
          @NonNull Class<Model> modelClass,
          @NonNull Class<Data> dataClass,
          @NonNull Connector<? extends Model, ? extends Data> factory) {
    ModelLoaderEntry<Model, Data> entry =
            new ModelLoaderEntry<>(modelClass, dataClass, factory);
    // Inserting at size() appends, so earlier registrations come first in built lists.
    entries.add(entries.size(), entry);
  }

  public static class ModelLoaderEntry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final Connector<? extends Model, ? extends Data> factory;

    public ModelLoaderEntry(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull Connector<? extends Model, ? extends Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    /**
     * Matches when the entry's classes are the same as, or supertypes of, the requested ones; for
     * example, an entry for Object and InputStream handles a request for String and InputStream.
     */
    public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      return this.modelClass.isAssignableFrom(modelClass)
              && this.dataClass.isAssignableFrom(dataClass);
    }
  }

  public static class EmptyModelLoader implements ModelLoader<Object, Object> {

    @Override
    @Nullable
    public ModelLoader.LoadData<Object> buildLoadData(
            @NonNull Object model,
            int width,
            int height,
            @NonNull Options options) {
      return null;
    }

    @Override
    public boolean handles(@NonNull Object model) {
      return false;
    }
  }
  public static class EmptyToken {}

  /**
   * Removes every entry that handles the pair and returns their factories in registration order,
   * or an empty list if none match; the cast is unchecked and depends on handles having matched.
   */
  @NonNull
  public synchronized <Model, Data> List<Connector<? extends Model, ? extends Data>> removeFactories(
          @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    List<Connector<? extends Model, ? extends Data>> removed = new ArrayList<>();
    Iterator<ModelLoaderEntry<?, ?>> iterator = entries.iterator();
    while (iterator.hasNext()) {
      ModelLoaderEntry<?, ?> entry = iterator.next();
      if (entry.handles(modelClass, dataClass)) {
        iterator.remove();
        removed.add((Connector<? extends Model, ? extends Data>) entry.factory);
      }
    }
    return removed;
  }

  @NonNull
  public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    List<Class<?>> result = new ArrayList<>();
    for (ModelLoaderEntry<?, ?> entry : entries) {
      // Keeps only the first occurrence of each data class, so the result lists distinct classes
      // in registration order; active entries are not skipped here.
      if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
        result.add(entry.dataClass);
      }
    }
    return result;
  }

  @NonNull
  public synchronized <Model> List<ModelLoader<Model, ?>> buildModelLoaders(
          @NonNull Class<Model> modelClass) {
    try {
      List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
      for (ModelLoaderEntry<?, ?> entry : entries) {
        // Skipping active entries stops a factory that asks for loaders of its own model class
        // from reaching itself again.
        if (activeEntries.contains(entry)) {
          continue;
        }
        if (entry.modelClass.isAssignableFrom(modelClass)) {
          // The entry is marked only while its own factory runs and is removed right after, so
          // later sibling builds still see it.
          activeEntries.add(entry);
          loaders.add(this.<Model, Object>build(entry));
          activeEntries.remove(entry);
        }
      }
      return loaders;
    } catch (Throwable t) {
      // A throw from a factory can leave entries marked at any nesting depth, so the set is
      // cleared before the exception propagates.
      activeEntries.clear();
      throw t;
    }
  }

  /**
  * Builds a loader from every registered factory that handles the given Model and Data classes,
   * combining them when more than one matches.
  */
  @NonNull
  public synchronized <Model, Data> ModelLoader<Model, Data> buildLoader(
          @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    try {
      List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
      boolean ignoredAnyEmptyFactories = false;
      for (ModelLoaderEntry<?, ?> entry : entries) {
        if (activeEntries.contains(entry)) {
          // Set for any skipped active entry, whether or not that entry would handle these
          // classes.
          ignoredAnyEmptyFactories = true;
          continue;
        }
        if (entry.handles(modelClass, dataClass)) {
          activeEntries.add(entry);
          loaders.add(this.<Model, Data>build(entry));
          activeEntries.remove(entry);
        }
      }
      // Several matches are combined into one MultiModelLoader, and a single match is returned
      // directly. No match yields emptyLoader if an active entry was skipped, and otherwise throws
      // NoModelLoaderException. For example, a lone factory for (String, InputStream) that
      // requests the same pair while opening gets emptyLoader.
      if (loaders.size() > 1) {
        return new MultiModelLoader<>(loaders, listPool);
      } else if (loaders.size() == 1) {
        return loaders.get(0);
      } else if (ignoredAnyEmptyFactories) {
        return (ModelLoader<Model, Data>) emptyLoader;
      } else {
        throw new LoaderExceptions.NoModelLoaderException(modelClass, dataClass);
      }
    } catch (Throwable t) {
      activeEntries.clear();
      throw t;
    }
  }

  @NonNull
  public final <Model, Data> ModelLoader<Model, Data> build(
          @NonNull ModelLoaderEntry<?, ?> entry) {
    // Opens the entry's factory with this registry so it can build nested loaders; a null loader
    // raises NullPointerException with this message.
    return (ModelLoader<Model, Data>) Objects.requireNonNull(entry.factory.open(this), "Argument must not be null");
  }
}
