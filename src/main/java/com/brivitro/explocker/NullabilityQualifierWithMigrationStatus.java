/*
 * Immutable value pairing a nullability kind with a flag saying the qualifier only warns. Equality
 * and hash use both fields, and copy$default uses a bit mask to choose which fields come from an
 * existing instance.
 */
package com.brivitro.explocker;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityKind qualifier;
    public final boolean isForWarningOnly;

    /**
     * When bit 2 of mask is set, isForWarningOnly is ignored and false is used. For example,
     * mask = 2 gives a non-warning status whatever isForWarningOnly is.
     */
    public NullabilityQualifierWithMigrationStatus(NullabilityKind qualifier, boolean isForWarningOnly, int mask) {
        this(qualifier, (mask & 2) != 0 ? false : isForWarningOnly);
    }

    // Copies the given status, taking each value flagged in the mask from the source.
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus status, NullabilityKind qualifier, boolean isForWarningOnly, int mask) {
        // Bit 1 selects the source qualifier; for example mask = 3 copies both fields and ignores
        // the passed qualifier and flag, while mask = 0 uses only the arguments.
        if ((mask & 1) != 0) {
            qualifier = status.qualifier;
        }
        boolean warningOnly = (mask & 2) != 0 ? status.isForWarningOnly : isForWarningOnly;
        Objects.requireNonNull(status);
        // The check runs after the mask is applied, so a null qualifier argument passes when bit 1
        // is set.
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        return new NullabilityQualifierWithMigrationStatus(qualifier, warningOnly);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus other = (NullabilityQualifierWithMigrationStatus) obj;
        NullabilityKind nullabilityKind = other.qualifier;
        // Qualifiers are compared with != by identity, not with equals.
        if (this.qualifier != nullabilityKind) {
            return false;
        }
        return this.isForWarningOnly == other.isForWarningOnly;
    }

    @Override
    public int hashCode() {
        // Follows the 31 * field pattern: a qualifier hash of 5 with the flag true gives 5 * 31 +
        // 1 = 156.
        int hashCode = this.qualifier.hashCode() * 31;
        boolean warningOnly = this.isForWarningOnly;
        if (warningOnly) {
            warningOnly = true;
        }
        return hashCode + (warningOnly ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("NullabilityQualifierWithMigrationStatus(qualifier=");
        builder.append(this.qualifier);
        builder.append(", isForWarningOnly=");
        return StringUtils.appendBoolChar(builder, this.isForWarningOnly, ')');
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityKind qualifier, boolean isForWarningOnly) {
        // Rejects a null qualifier; the mask constructor and copy$default both end here.
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }
}
