/*
 * A single-method callback that maps one ClassDescriptor4 to another.
 */
package com.brivitro.explocker;

public interface ValueTransformer {
    ClassDescriptor4 transform(ClassDescriptor4 classDescriptor4);
}
