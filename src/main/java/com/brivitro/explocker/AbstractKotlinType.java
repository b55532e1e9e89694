/*
 * Base for type values that are compared by structure rather than identity. equals requires
 * matching nullability and then equal expanded types, while hashCode mixes constructor, arguments
 * and nullability and caches the result.
 */
package com.brivitro.explocker;

import java.util.List;

public abstract class AbstractKotlinType implements HasAnnotations, TypeRef {

    public int hashCache;

    public AbstractKotlinType() {
    }

    public AbstractKotlinType(ConstructorMarker marker) {
    }

    public abstract RouteNode getTypeConstructor();

    public abstract List<NodeConfig> getArguments();

    public abstract boolean isMarkedNullable();

    public abstract RequestKind getMemberScope();

    public abstract AbstractKotlinType refine(BuildOptions kotlinTypeRefiner);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AbstractKotlinType)) return false;
        if (isMarkedNullable() != ((AbstractKotlinType) other).isMarkedNullable()) return false;
        return TypeEqualityKt.areTypesEqual(TypeCheckContext.INSTANCE, getExpandedType(), ((AbstractKotlinType) other).getExpandedType());
    }

    public abstract BaseTypeBuilder getExpandedType();

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that works out to 0 is recomputed on each call.
        int result = hashCache;
        if (result != 0) return result;

        if (CommonUtils.isErrorType(this)) {
            // Error types keep Object's identity hash.
            result = super.hashCode();
        } else {
            // Constructor hash 1, arguments hash 2, nullable: 31 * (31 * 1 + 2) + 1 = 1024.
            result = 31 * (31 * getTypeConstructor().hashCode() + getArguments().hashCode())
                    + (isMarkedNullable() ? 1 : 0);
        }

        hashCache = result;
        return result;
    }
}
