// Stand-in for ML Kit's internal builder com.google.android.gms.internal.mlkit_vision_common.zzad: makes the protobuf
// tag of an encoder field.
package com.google.android.gms.internal.mlkit_vision_common;

import com.google.android.gms.internal.mlkit_common.ProtobufField;
import java.lang.annotation.Annotation;

public final class zzad {
    private int tag;

    public zzad zza(int tag) {
        this.tag = tag;
        return this;
    }

    public Annotation zzb() {
        return new ProtobufField.Of(tag);
    }
}
