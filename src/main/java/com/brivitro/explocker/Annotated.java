/*
 * A ClassifierNamer that also reports its DescriptorVisibility.
 */
package com.brivitro.explocker;

public interface Annotated extends ClassifierNamer {
    DescriptorVisibility getVisibility();
}
