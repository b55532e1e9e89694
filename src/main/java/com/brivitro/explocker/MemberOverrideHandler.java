/*
 * Callbacks for override resolution: subclasses decide how to handle conflicting, incompatible and
 * unresolved members, while the default applyOverridden records the overridden set directly on the
 * descriptor.
 */
package com.brivitro.explocker;

import java.util.Collection;

public abstract class MemberOverrideHandler {
    public abstract void onConflict(CallableMember fromSuper, CallableMember fromCurrent);

    public abstract void onIncompatible(CallableMember fromSuper, CallableMember fromCurrent);

    public abstract void onUnresolved(CallableMember overridables);

    public void applyOverridden(CallableMember descriptor, Collection<? extends CallableMember> overridden) {
        descriptor.setOverriddenDescriptors(overridden);
    }
}
