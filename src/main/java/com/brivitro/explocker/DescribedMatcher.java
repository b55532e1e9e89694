/*
 * Matcher over PropertyDescriptor2 values, with a description and a per-property format.
 */
package com.brivitro.explocker;

public interface DescribedMatcher
{
    String getDescription();
    
    String formatFor(final PropertyDescriptor2 p0);
    
    boolean matches(final PropertyDescriptor2 p0);
}
