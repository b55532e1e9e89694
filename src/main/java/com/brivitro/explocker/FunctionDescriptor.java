/*
 * Describes a function's signature: its receivers, value parameters, return type, type parameters,
 * suspend flag and the descriptors it overrides. It can also accept a visitor and return its
 * original descriptor.
 */
package com.brivitro.explocker;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends TypedDescriptor, VisibilityProvider, Substitutable<FunctionDescriptor> {
    ValueHolder3 getDispatchReceiverParameter();

    ValueHolder3 getExtensionReceiverParameter();

    List<TypeDescriptor> getValueParameters();

    AbstractKotlinType getReturnType();

    boolean isSuspend();

    List<TypeParameterRef> getTypeParameters();

    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    <V> V accept(Visitor<V> visitor);

    FunctionDescriptor getOriginal();

    public interface Visitor<R> {
    }
}
