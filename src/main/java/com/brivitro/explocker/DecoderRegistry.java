package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DecoderRegistry {

  /**
   * Entries are checked in insertion order; every read holds the instance lock.
   */
  public final List<DecoderEntry<?, ?>> entries = new ArrayList<>();

  /**
   * Returns all registered resource classes that can be decoded from the given data class and
   * transcoded to the given resource class.
   */
  @NonNull
  public synchronized <Z, R> List<Class<R>> getRegisteredResourceClasses(
      @NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
    List<Class<R>> resourceClasses = new ArrayList<>();
    // a data class that already is the resource class needs no decoder
    if (resourceClass.isAssignableFrom(dataClass)) {
      resourceClasses.add(resourceClass);
      return resourceClasses;
    }
    for (DecoderEntry<?, ?> entry : entries) {
      // Note that this can incorrectly exclude some classes. If one request adds a decoder with
      // backing data type A and resource type B and a second request uses backing data type A and
      // a subclass of resource type B, the second request will not have the subclass of B included
      // here. This may cause us to miss some potential paths. This is not unique to subtype,
      // however, and is also a problem when handling generic types since
      //    List<String> != List<T>
      // or
      //    List<Bitmap> != List<Drawable>
      if (entry.handles(dataClass, resourceClass)) {
        // Each matching entry adds the requested resourceClass itself rather than
        // entry.resourceClass, so several matches put repeats of the same class in the list.
        resourceClasses.add(resourceClass);
      }
    }
    return resourceClasses;
  }

  public static final class DecoderEntry<Z, R> {
    public final Class<Z> dataClass;
    public final Class<R> resourceClass;
    public final ResourceTranscoder<Z, R> decoder;

    public DecoderEntry(
        @NonNull Class<Z> dataClass,
        @NonNull Class<R> resourceClass,
        @NonNull ResourceTranscoder<Z, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    /**
     * Matches when the entry's data type is a supertype of the requested data and its resource
     * type is a subtype of the requested resource. For example, an entry for (InputStream, Bitmap)
     * handles (FileInputStream, Object).
     */
    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
