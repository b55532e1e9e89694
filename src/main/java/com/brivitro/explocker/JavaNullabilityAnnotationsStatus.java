/*
 * Immutable value holding a report level before a version, an optional since-version, and a report
 * level after. Equality, hashing and toString all use these three fields. A second constructor
 * takes a bit mask that substitutes defaults before delegating to the main constructor.
 */
package com.brivitro.explocker;

public final class JavaNullabilityAnnotationsStatus {
    public static final JavaNullabilityAnnotationsStatus DEFAULT;
    public static final Companion Companion = new Companion(null);
    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;
    public final Version sinceVersion;

    /**
     * Both report levels must be non-null, or the checks throw; sinceVersion may be null.
     */
    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevelBefore, Version sinceVersion, ReportLevel reportLevelAfter) {
        Intrinsics.checkNotNullParameter(reportLevelBefore, "reportLevelBefore");
        Intrinsics.checkNotNullParameter(reportLevelAfter, "reportLevelAfter");
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    // bit 2 selects the default version, bit 4 reuses reportLevelBefore as the level after
    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevelBefore, Version sinceVersion, ReportLevel reportLevelAfter, int i) {
        // A clear bit passes the sinceVersion or reportLevelAfter argument through for that
        // value.
        this(reportLevelBefore, (i & 2) != 0 ? new Version(1, 0, 0) : sinceVersion, (i & 4) != 0 ? reportLevelBefore : reportLevelAfter);
    }

    static {
        // Mask 6 is bits 2 and 4, so the null arguments are replaced: sinceVersion becomes
        // Version(1, 0, 0), and reportLevelAfter becomes STRICT.
        DEFAULT = new JavaNullabilityAnnotationsStatus(ReportLevel.STRICT, null, null, 6);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaNullabilityAnnotationsStatus)) {
            return false;
        }
        JavaNullabilityAnnotationsStatus javaNullabilityAnnotationsStatus = (JavaNullabilityAnnotationsStatus) other;
        if (this.reportLevelBefore != javaNullabilityAnnotationsStatus.reportLevelBefore) {
            return false;
        }
        // areEqual accepts a null sinceVersion on either side, so two statuses without a version
        // compare equal.
        if (!Intrinsics.areEqual(this.sinceVersion, javaNullabilityAnnotationsStatus.sinceVersion)) {
            return false;
        }
        return this.reportLevelAfter == javaNullabilityAnnotationsStatus.reportLevelAfter;
    }

    @Override
    public int hashCode() {
        int hashCode = this.reportLevelBefore.hashCode() * 31;
        Version version = this.sinceVersion;
        // Computed as ((before.hashCode() * 31 + version code) * 31) + after.hashCode(), where a
        // null version contributes 0.
        return this.reportLevelAfter.hashCode() + ((hashCode + (version == null ? 0 : version.code)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.startBuilder("JavaNullabilityAnnotationsStatus(reportLevelBefore=");
        builder.append(this.reportLevelBefore);
        builder.append(", sinceVersion=");
        builder.append(this.sinceVersion);
        builder.append(", reportLevelAfter=");
        builder.append(this.reportLevelAfter);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Has no members; its constructor ignores its argument.
     */
    public static final class Companion {
        public Companion(EmptyPlaceholder emptyPlaceholder) {
        }
    }
}
