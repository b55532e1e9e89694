/*
 * Descriptor contract for a property: receivers, getter, setter, value parameters and suspend
 * flag. Overriding, substitution and copying all yield PropertyDeclaration.
 */
package com.brivitro.explocker;

import java.util.Collection;
import java.util.List;

public interface PropertyDeclaration
    extends CallableMemberDeclaration,
        ExpressionDescriptor {
    ValueDescriptor getDispatchReceiverParameter();

    ValueVisitor getGetter();

    DescriptorMarker getSetter();

    ValueDescriptor getExtensionReceiverParameter();

    List<ParameterDeclaration> getValueParameters2();

    boolean isSuspend2();

    @Override
    Collection<? extends PropertyDeclaration> getOverriddenDescriptors();

    PropertyDeclaration substitute(TypeReplacer substitutor);

    PropertyDeclaration copy();
}
