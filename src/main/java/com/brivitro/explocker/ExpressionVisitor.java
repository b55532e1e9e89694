/*
 * Visitor over descriptor types with one method per type, thirteen in all; each takes the visited
 * descriptor plus a caller-supplied data value of type D and returns a result of type R, so one
 * traversal can produce different outputs. A concrete implementation must handle every kind.
 */
package com.brivitro.explocker;

public interface ExpressionVisitor<R, D> {
    R visitTypeDescriptor(TypeDescriptor descriptor, D data);

    R visitValueVisitor(ValueVisitor descriptor, D data);

    R visitDescriptor(Descriptor descriptor, D data);

    R visitPropertyDescriptor2(PropertyDescriptor2 descriptor, D data);

    R visitClassDescriptor3(ClassDescriptor3 descriptor, D data);

    R visitClassDescriptor4(ClassDescriptor4 descriptor, D data);

    R visitValueHolder3(ValueHolder3 descriptor, D data);

    R visitTypeParameterRef(TypeParameterRef descriptor, D data);

    R visitDescriptorMarker(DescriptorMarker descriptor, D data);

    R visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, D data);

    R visitPropertyDescriptor(PropertyDescriptor descriptor, D data);

    R visitClassifierDescriptor(ClassifierDescriptor descriptor, D data);

    R visitClassDescriptor(ClassDescriptor descriptor, D data);
}
