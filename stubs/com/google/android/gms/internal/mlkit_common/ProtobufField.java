// Stand-in for the protobuf field tag that ML Kit's internal builders (zzbe, zzdf, zzad) put on an
// encoder field: its tag number.
package com.google.android.gms.internal.mlkit_common;

import java.lang.annotation.Annotation;

public @interface ProtobufField {
    int tag();

    /** A ProtobufField with this tag. */
    final class Of implements ProtobufField {
        private final int tag;

        public Of(int tag) {
            this.tag = tag;
        }

        @Override
        public int tag() {
            return tag;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return ProtobufField.class;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ProtobufField && ((ProtobufField) o).tag() == tag;
        }

        @Override
        public int hashCode() {
            return (127 * "tag".hashCode()) ^ tag;
        }

        @Override
        public String toString() {
            return "@" + ProtobufField.class.getName() + "(tag=" + tag + ")";
        }
    }
}
