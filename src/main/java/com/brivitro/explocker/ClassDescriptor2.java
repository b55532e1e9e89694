/*
 * Read-only access to a described class's type, source, qualified name and attribute values keyed
 * by element name.
 */
package com.brivitro.explocker;

import java.util.Map;

public interface ClassDescriptor2 {

    AbstractKotlinType getType();
    DescriptorSource getSource();
    QualifiedName getQualifiedName();
    Map<ElementName, ConstantValue2<?>> getAttributeMap();
}
