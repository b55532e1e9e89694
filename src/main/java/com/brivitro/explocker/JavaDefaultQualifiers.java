/*
 * An immutable value pairing a nullability qualifier with the kinds of places it applies to and a
 * definitely-not-null flag. Equality, hash and text form all cover the same three fields. The
 * four-argument constructor can derive the flag from the qualifier before delegating to the main
 * constructor.
 */
package com.brivitro.explocker;

import java.util.Collection;

public final class JavaDefaultQualifiers {
    public final boolean definitelyNotNull;
    public final NullabilityInfo nullabilityQualifier;
    public final Collection<QualifierApplicabilityType> qualifierApplicabilityTypes;

    // bit 4 of the mask: derive definitelyNotNull from the qualifier instead of the given value
    public JavaDefaultQualifiers(NullabilityInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, int mask) {
        // For example, mask 4 with a NOT_NULL qualifier yields true whatever flag is passed, while
        // mask 0 keeps the passed flag.
        this(nullabilityQualifier, qualifierApplicabilityTypes, (mask & 4) != 0 ? nullabilityQualifier.qualifier == NullabilityKind.NOT_NULL : definitelyNotNull);
    }

    public JavaDefaultQualifiers(NullabilityInfo nullabilityQualifier, Collection<? extends QualifierApplicabilityType> qualifierApplicabilityTypes, boolean definitelyNotNull) {
        KotlinIntrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        KotlinIntrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier;
        // The collection is stored as given, not copied, so later changes to it affect equals and
        // hashCode.
        this.qualifierApplicabilityTypes = (Collection<QualifierApplicabilityType>) qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JavaDefaultQualifiers)) {
            return false;
        } else {
            JavaDefaultQualifiers that = (JavaDefaultQualifiers) other;
            if (!KotlinIntrinsics.areEqual(this.nullabilityQualifier, that.nullabilityQualifier)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.qualifierApplicabilityTypes, that.qualifierApplicabilityTypes)) {
                return false;
            } else {
                return this.definitelyNotNull == that.definitelyNotNull;
            }
        }
    }

    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31 in the same order equals checks them; with
        // qualifier hash a, collection hash b and the flag set, the result is (a·31 + b)·31 + 1.
        int result = this.nullabilityQualifier.hashCode() * 31;
        result = (this.qualifierApplicabilityTypes.hashCode() + result) * 31;
        return result + (this.definitelyNotNull ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JavaDefaultQualifiers(");
        sb.append("nullabilityQualifier=");
        sb.append(this.nullabilityQualifier).append(", ");
        sb.append("qualifierApplicabilityTypes=");
        sb.append(this.qualifierApplicabilityTypes).append(", ");
        sb.append("definitelyNotNull=");
        // This gives, for example, "JavaDefaultQualifiers(nullabilityQualifier=…,
        // qualifierApplicabilityTypes=…, definitelyNotNull=true)".
        sb.append(this.definitelyNotNull).append(')');
        return sb.toString();
    }
}
