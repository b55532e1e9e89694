/*
 * Exposes a target class and its MetaEntry array, and can copy itself.
 */
package com.brivitro.explocker;

public interface TypeDescriptorSource {

    TypeDescriptorSource copy();

    Class<?> getTargetClass();

    MetaEntry[] getEntries();
}
