/*
 * Exposes a dispatcher job together with a flag reporting whether the holder is active.
 */
package com.brivitro.explocker;

public interface ActiveHolder {
    ActiveEmptyJob getDispatcher();

    boolean isActive();
}
