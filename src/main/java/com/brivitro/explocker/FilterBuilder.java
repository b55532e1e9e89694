/*
 * Implementers return a FilterBuilder from both copy() and withFilter(FilterSpec).
 */
package com.brivitro.explocker;

public interface FilterBuilder extends ClassDescriptor3 {
    FilterBuilder copy();

    FilterBuilder withFilter(FilterSpec filterSpec);
}
