/*
 * Narrows getDescriptor to DeclarationDescriptor2 for descriptors that carry visibility.
 */
package com.brivitro.explocker;

public interface TypedDescriptor extends DescriptorWithVisibility {

    @Override
    DeclarationDescriptor2 getDescriptor();
}
