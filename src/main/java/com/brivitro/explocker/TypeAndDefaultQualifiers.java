/*
 * Value holder pairing a Kotlin type with its default qualifiers, the type parameter an argument
 * belongs to, and a star-projection flag, with equality, hashing and text built from all four
 * fields.
 */
package com.brivitro.explocker;

public final class TypeAndDefaultQualifiers {
    public final KotlinType type;
    public final JavaDefaultQualifiers defaultQualifiers;
    public final TypeParameter typeParameterForArgument;
    public final boolean isFromStarProjection;

    public TypeAndDefaultQualifiers(KotlinType type, JavaDefaultQualifiers defaultQualifiers, TypeParameter typeParameterForArgument, boolean isFromStarProjection) {
        this.type = type;
        this.defaultQualifiers = defaultQualifiers;
        this.typeParameterForArgument = typeParameterForArgument;
        this.isFromStarProjection = isFromStarProjection;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TypeAndDefaultQualifiers)) {
            return false;
        } else {
            TypeAndDefaultQualifiers other = (TypeAndDefaultQualifiers) o;
            // Fields are compared with Intrinsics.areEqual in declaration order, stopping at the
            // first mismatch; the boolean is checked last with ==.
            if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultQualifiers, other.defaultQualifiers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeParameterForArgument, other.typeParameterForArgument)) {
                return false;
            } else {
                return this.isFromStarProjection == other.isFromStarProjection;
            }
        }
    }

    public int hashCode() {
        // type is hashed without a null check, so it must be non-null; the two nullable fields
        // count as 0.
        int typeHash = this.type.hashCode();
        byte prime = 31;
        int result = typeHash * prime;
        JavaDefaultQualifiers qualifiers = this.defaultQualifiers;
        result = (result + (qualifiers != null ? qualifiers.hashCode() : 0)) * prime;
        TypeParameter typeParameter = this.typeParameterForArgument;
        result = (result + (typeParameter != null ? typeParameter.hashCode() : 0)) * prime;
        int starProjection = this.isFromStarProjection ? 1 : 0;
        // Result is ((h(type)*31 + h(qualifiers))*31 + h(parameter))*31 + flag; e.g. type hash 1,
        // both nullable fields null and the flag true give 31, 961, 29791, then 29792.
        return result + starProjection;
    }

    public String toString() {
        // The last helper call receives the boolean and the closing parenthesis, ending the text
        // after isFromStarProjection=.
        return StringUtils.appendAndBuild(StringUtils.newBuilder("TypeAndDefaultQualifiers(type=").append(this.type)
                .append(", defaultQualifiers=").append(this.defaultQualifiers)
                .append(", typeParameterForArgument=").append(this.typeParameterForArgument)
                .append(", isFromStarProjection="), this.isFromStarProjection, ')');
    }
}
