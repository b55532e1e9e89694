// Stand-in for ML Kit's internal builder com.google.android.gms.internal.mlkit_vision_barcode.zzdf: makes the protobuf
// tag of an encoder field.
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.android.gms.internal.mlkit_common.ProtobufField;
import java.lang.annotation.Annotation;

public final class zzdf {
    private int tag;

    public zzdf zza(int tag) {
        this.tag = tag;
        return this;
    }

    public Annotation zzb() {
        return new ProtobufField.Of(tag);
    }
}
