/*
 * Maps data classes to fetcher factories; lookup returns the first match and runs under the
 * registry's lock.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

  public final List<EncoderEntry<?>> encoders = new ArrayList<>();

  @SuppressWarnings("unchecked")
  @Nullable
  public synchronized <T> DataFetcherFactory<T> getEncoder(@NonNull Class<T> dataClass) {
    final int size = encoders.size();
    for (int i = 0; i < size; i++) {
      EncoderEntry entry = encoders.get(i);
      // The first entry in insertion order whose class is the requested class or a supertype of it
      // wins, so an InputStream entry matches a FileInputStream request; null is returned when
      // none match.
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return entry.encoder;
      }
    }
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final DataFetcherFactory<T> encoder;

    public EncoderEntry(@NonNull Class<T> dataClass, @NonNull DataFetcherFactory<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
