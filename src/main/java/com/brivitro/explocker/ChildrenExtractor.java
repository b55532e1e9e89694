/*
 * Supplies graph successors by casting each node to CallableMemberDescriptor and returning the
 * overridden descriptors of its original.
 */
package com.brivitro.explocker;

public final class ChildrenExtractor<N> implements SuccessorFunction {
    public static final ChildrenExtractor INSTANCE = new ChildrenExtractor<>();

    @Override
    public Iterable getChildren(Object node) {
        return ((CallableMemberDescriptor) node).getOriginal().getOverriddenDescriptors();
    }
}
