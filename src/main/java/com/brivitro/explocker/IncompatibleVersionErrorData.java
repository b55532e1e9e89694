/*
 * Immutable value holding the actual and expected versions, the file path and the class id for a
 * version mismatch. equals, hashCode and toString all use these four fields. The versions may be
 * null, while the file path and class id are rejected as null at construction.
 */
package com.brivitro.explocker;

public final class IncompatibleVersionErrorData<T> {
    public final T actualVersion;
    public final T expectedVersion;
    public final String filePath;
    public final ResourceRequest classId;

    public IncompatibleVersionErrorData(T actualVersion, T expectedVersion, String filePath, ResourceRequest classId) {
        NullChecks.checkNotNullParameter(filePath, "filePath");
        NullChecks.checkNotNullParameter(classId, "classId");
        this.actualVersion = actualVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IncompatibleVersionErrorData)) {
            return false;
        } else {
            // The cast uses a wildcard, so instances with different type arguments can still be
            // equal when their fields match.
            IncompatibleVersionErrorData<?> data = (IncompatibleVersionErrorData) other;
            if (!NullChecks.areEqual(this.actualVersion, data.actualVersion)) {
                return false;
            } else if (!NullChecks.areEqual(this.expectedVersion, data.expectedVersion)) {
                return false;
            } else if (!NullChecks.areEqual(this.filePath, data.filePath)) {
                return false;
            } else {
                return NullChecks.areEqual(this.classId, data.classId);
            }
        }
    }

    @Override
    public int hashCode() {
        T actual = this.actualVersion;
        // A null version contributes 0. For example, a null actualVersion and an expectedVersion
        // hashing to 5 give withExpected = (0 + 5) * 31 = 155.
        int hash = (actual == null ? 0 : actual.hashCode()) * 31;
        T expected = this.expectedVersion;
        int withExpected = (hash + (expected != null ? expected.hashCode() : 0)) * 31;
        int withFilePath = StringUtils.hashAppend(this.filePath, withExpected, 31);
        // classId is added last with no further multiply; it cannot be null here because the
        // constructor rejects null.
        return this.classId.hashCode() + withFilePath;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("IncompatibleVersionErrorData(actualVersion=").append(this.actualVersion)
                .append(", expectedVersion=").append(this.expectedVersion)
                .append(", filePath=").append(this.filePath)
                .append(", classId=").append(this.classId)
                .append(')').toString();
    }
}
