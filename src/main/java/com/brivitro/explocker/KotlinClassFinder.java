/*
 * Lookup contract keyed by class id. findClass takes a Request2 bundling a ResourceRequest id with
 * optional previously found class-file bytes and an optional OrderInfo outer class. The other two
 * methods take a QualifiedName, listing class names in a package or returning a ClassLookupResult.
 * Request2 is a value holder whose equals, hashCode and toString all cover its three fields.
 */
package com.brivitro.explocker;

import java.util.Arrays;
import java.util.Set;

/**
 * Looks up classes by their class id.
 */
public interface KotlinClassFinder {


    final class Request2 {
        public final ResourceRequest classId;
        public final byte[] previouslyFoundClassFileContent;
        public final OrderInfo outerClass;

        /**
         * The mask drops optional arguments. If bit 2 is set, the bytes are stored as null. If bit
         * 4 is set, the outer class is stored as null. E.g. mask 6 keeps only classId, while mask
         * 0 keeps all three values as given.
         */
        public Request2(ResourceRequest classId, byte[] previouslyFoundClassFileContent, OrderInfo outerClass, int mask) {
            // classId goes through Intrinsics.checkNotNull before any field is assigned.
            Intrinsics.checkNotNull(classId, "classId");
            int mask2 = mask & 2;
            outerClass = (mask & 4) != 0 ? null : outerClass;
            this.classId = classId;
            this.previouslyFoundClassFileContent = mask2 != 0 ? null : previouslyFoundClassFileContent;
            this.outerClass = outerClass;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Request2)) {
                return false;
            }
            Request2 that = (Request2) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.classId, that.classId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previouslyFoundClassFileContent, that.previouslyFoundClassFileContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outerClass, that.outerClass)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result;
            // Uses the usual 31-multiplier combination. A null byte array or a null outer class
            // contributes 0, while classId is dereferenced directly.
            int result2 = this.classId.hashCode();
            byte[] content = this.previouslyFoundClassFileContent;
            result = result2 * 31;
            result = result + ((content == null) ? 0 : Arrays.hashCode(content));
            OrderInfo outer = this.outerClass;
            return (result * 31) + ((outer != null) ? outer.hashCode() : 0);
        }

        public String toString() {
            StringBuilder ret = StringUtils.newBuilder("Request(classId=");
            ret.append(this.classId);
            ret.append(", previouslyFoundClassFileContent=");
            // Arrays.toString prints the bytes element by element, or the text null when there are
            // none.
            ret.append(Arrays.toString(this.previouslyFoundClassFileContent));
            ret.append(", outerClass=");
            ret.append(this.outerClass);
            ret.append(')');
            return ret.toString();
        }
    }

    OrderInfo findClass(KotlinClassFinder.Request2 request);

    Set<String> findClassNamesInPackage(QualifiedName packageName);

    ClassLookupResult findKotlinClassOrContent(QualifiedName request);


}
