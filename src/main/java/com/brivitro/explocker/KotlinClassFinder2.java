/*
 * Declares class lookups that return a FindResult, which is either NotFound or Found holding a
 * ClassMetadata. Callers read the outcome through getBinaryClass instead of checking the subtype
 * themselves.
 */
package com.brivitro.explocker;

import kotlin.jvm.internal.Intrinsics;

public interface KotlinClassFinder2 extends ClassFinderBase {

    public static abstract class FindResult {
        public FindResult(DefaultConstructorMarker marker) {
        }

        public static final class NotFound extends FindResult {
            protected NotFound() {
                super(null);
            }
        }

        public static final class Found extends FindResult {
            public final ClassMetadata binaryClass;

            public Found(ClassMetadata kotlinJvmBinaryClass, byte[] content, int mask) {
                super(null);
                // Throws if kotlinJvmBinaryClass is null, so a Found always carries metadata.
                Intrinsics.checkNotNullParameter(kotlinJvmBinaryClass, "kotlinJvmBinaryClass");
                this.binaryClass = kotlinJvmBinaryClass;
            }
        }

        /**
         * Returns the stored ClassMetadata for a Found and null for any other result, so null
         * means the class was not found.
         */
        public final ClassMetadata getBinaryClass() {
            Found found;
            if (this instanceof Found) {
                found = (Found) this;
            } else {
                found = null;
            }
            if (found != null) {
                return found.binaryClass;
            }
            return null;
        }
    }

    FindResult findClass(OrderInfo request);

    FindResult findKotlinClass(ResourceRequest request);
}
