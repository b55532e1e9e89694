/*
 * Declaration descriptor that also exposes a visibility value through getVisibility2.
 */
package com.brivitro.explocker;

public abstract interface DescriptorWithVisibility extends DeclarationDescriptor2 {

    public abstract DataSourceProvider getVisibility2();

}
