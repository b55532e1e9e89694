/*
 * Gives route nodes an identity keyed by their type descriptor's fully qualified name. hashCode
 * caches a hash of that name, or the object's identity hash when the descriptor is an error or
 * local type. equals first compares hashes and parameter counts, then needs both descriptors to be
 * keyable, then defers to the subclass's matchesDescriptor. Subclasses supply getDescriptor and
 * matchesDescriptor.
 */
package com.brivitro.explocker;

public abstract class AbstractMethodSignature implements RouteNode {
    /**
     * Zero means the hash is not yet computed, so a computed hash that is itself zero gets
     * recomputed on every call.
     */
    public int cachedHashCode;

    public final boolean isKeyable(TypeDescriptor descriptor) {
        return !ErrorDescriptors.isError(descriptor) && !DescriptorNaming.isLocal(descriptor);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteNode)) {
            return false;
        }
        // Cheap checks run before the descriptor comparison; unequal hashes rule out equality,
        // which only holds if hashCode agrees with equals.
        if (other.hashCode() != hashCode()) {
            return false;
        }
        if (((RouteNode) other).getParameters().size() != getParameters().size()) {
            return false;
        }
        TypeDescriptor thisDescriptor = getDescriptor();
        TypeDescriptor otherDescriptor = ((RouteNode) other).getDescriptor();
        if (otherDescriptor == null) {
            return false;
        }
        // A node whose descriptor is an error or local type never equals another node, which
        // matches hashCode falling back to the identity hash.
        return isKeyable(thisDescriptor) && isKeyable(otherDescriptor) && matchesDescriptor(otherDescriptor);
    }

    public int hashCode() {
        TypeDescriptor descriptor;
        int hash = cachedHashCode;
        if (hash != 0) {
            return hash;
        }
        descriptor = getDescriptor();
        if (isKeyable(descriptor)) {
            hash = DescriptorNaming.getFqName(descriptor).hashCode();
        } else {
            hash = System.identityHashCode(this);
        }
        cachedHashCode = hash;
        return hash;
    }

    public abstract boolean matchesDescriptor(TypeDescriptor descriptor);

    @Override
    public abstract TypeDescriptor getDescriptor();
}
