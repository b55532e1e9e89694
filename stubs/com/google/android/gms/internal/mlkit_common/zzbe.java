// Stand-in for ML Kit's internal builder com.google.android.gms.internal.mlkit_common.zzbe: makes the protobuf
// tag of an encoder field.
package com.google.android.gms.internal.mlkit_common;

import java.lang.annotation.Annotation;

public final class zzbe {
    private int tag;

    public zzbe zza(int tag) {
        this.tag = tag;
        return this;
    }

    public Annotation zzb() {
        return new ProtobufField.Of(tag);
    }
}
