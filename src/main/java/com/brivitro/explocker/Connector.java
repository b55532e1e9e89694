/*
 * Declares open, which builds a ModelLoader from a registry, and close3.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

public interface Connector<T, Y> {

    @NonNull
    ModelLoader<T, Y> open(@NonNull ModelLoaderRegistry registry);

    void close3();
}
