/*
 * Holds an immutable description of how a Java type is being resolved: its usage kind, its
 * flexibility, whether it belongs to an annotation parameter, the type parameters already visited,
 * and an optional default type. Changes are made by copying. copy$default takes a bitmask saying
 * which fields to keep from the source, and withFlexibility builds on it to replace only the
 * flexibility. Equality, hashing and the string form cover all five fields, and the set and the
 * default type may be null.
 */
package com.brivitro.explocker;

import java.util.Set;

/**
 * Attributes of a Java type being resolved.
 */
public final class JavaTypeAttributes {
    /**
     * Required; both constructors and copy$default reject null.
     */
    public final TypeUsageKind howThisTypeIsUsed;
    /**
     * Required, like the usage kind.
     */
    public final TypeFlexibility flexibility;
    public final boolean isForAnnotationParameter;
    /**
     * May be null; equals and hashCode accept that, and a null set hashes as 0.
     */
    public final Set<TypeParameterRef> visitedTypeParameters;
    public final AbstractKotlinType2 defaultType;

    public JavaTypeAttributes(TypeUsageKind howThisTypeIsUsed, TypeFlexibility flexibility, boolean isForAnnotationParameter, Set<? extends TypeParameterRef> visitedTypeParameters, AbstractKotlinType2 defaultType) {
        KotlinIntrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        KotlinIntrinsics.checkNotNullParameter(flexibility, "flexibility");
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isForAnnotationParameter = isForAnnotationParameter;
        // The unchecked cast only narrows the wildcard type. The set is stored without copying, so
        // later changes the caller makes to it show through here.
        this.visitedTypeParameters = (Set<TypeParameterRef>) visitedTypeParameters;
        this.defaultType = defaultType;
    }

    /**
     * Mask bits choose defaults: 2 gives INFLEXIBLE flexibility, 4 gives false for the annotation
     * flag, 8 gives a null visited set, 16 gives a null default type.
     */
    public JavaTypeAttributes(TypeUsageKind typeUsage, TypeFlexibility typeFlexibility, boolean z, Set set, AbstractKotlinType2 abstractKotlinType2, int i) {
        this(typeUsage, (i & 2) != 0 ? TypeFlexibility.INFLEXIBLE : typeFlexibility, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : set, (i & 16) != 0 ? null : abstractKotlinType2);
    }

    /**
     * Each set bit in i keeps this field from the source instance instead of the argument: 1
     * usage kind, 2 flexibility, 4 annotation flag, 8 visited set, 16 default type.
     */
    public static JavaTypeAttributes copy$default(JavaTypeAttributes javaTypeAttributes, TypeUsageKind howThisTypeIsUsed, TypeFlexibility flexibility, boolean isForAnnotationParameter, Set visitedTypeParameters, AbstractKotlinType2 defaultType, int i) {
        // For a field whose bit is set, the value passed in is discarded, so callers pass
        // placeholder nulls or false for those fields.
        if ((i & 1) != 0) {
            howThisTypeIsUsed = javaTypeAttributes.howThisTypeIsUsed;
        }
        if ((i & 2) != 0) {
            flexibility = javaTypeAttributes.flexibility;
        }
        if ((i & 4) != 0) {
            isForAnnotationParameter = javaTypeAttributes.isForAnnotationParameter;
        }
        if ((i & 8) != 0) {
            visitedTypeParameters = javaTypeAttributes.visitedTypeParameters;
        }
        if ((i & 16) != 0) {
            defaultType = javaTypeAttributes.defaultType;
        }
        // These checks run after the merge, so a null usage kind passed with bit 1 clear is still
        // rejected.
        KotlinIntrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        KotlinIntrinsics.checkNotNullParameter(flexibility, "flexibility");
        return new JavaTypeAttributes(howThisTypeIsUsed, flexibility, isForAnnotationParameter, visitedTypeParameters, defaultType);
    }

    public final JavaTypeAttributes withFlexibility(TypeFlexibility flexibility) {
        KotlinIntrinsics.checkNotNullParameter(flexibility, "flexibility");
        // Mask 29 is 1+4+8+16, so every field except flexibility (bit 2) is kept from this
        // instance. The false and the nulls passed here are discarded, and only the flexibility
        // changes.
        return copy$default(this, null, flexibility, false, null, null, 29);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) other;
        if (this.howThisTypeIsUsed != javaTypeAttributes.howThisTypeIsUsed) {
            return false;
        }
        if (this.flexibility != javaTypeAttributes.flexibility) {
            return false;
        }
        if (this.isForAnnotationParameter != javaTypeAttributes.isForAnnotationParameter) {
            return false;
        }
        // A helper is used instead of calling equals directly, because either set may be null.
        if (!KotlinIntrinsics.areEqual(this.visitedTypeParameters, javaTypeAttributes.visitedTypeParameters)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.defaultType, javaTypeAttributes.defaultType);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, with usage hash
        // a, flexibility hash b, the flag true and both nullable fields null, the result is
        // (((a*31+b)*31+1)*31+0)*31+0.
        int i = ((this.howThisTypeIsUsed.hashCode() * 31) + this.flexibility.hashCode()) * 31;
        boolean userCondition = this.isForAnnotationParameter;
        int result = userCondition ? 1 : 0;
        int hashCode = (i + result) * 31;
        Set<TypeParameterRef> set = this.visitedTypeParameters;
        int hashCode2 = (hashCode + (set == null ? 0 : set.hashCode())) * 31;
        AbstractKotlinType abstractKotlinType = this.defaultType;
        return hashCode2 + (abstractKotlinType != null ? abstractKotlinType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
    }
}
