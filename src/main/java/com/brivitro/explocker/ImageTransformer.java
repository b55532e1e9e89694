/*
 * Contract for producing a transformed resource sized to a target width and height, while also
 * serving as a Key.
 */
package com.brivitro.explocker;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ImageTransformer<T> extends Key {
    @NonNull
    Resource2<T> transform(@NonNull Context context, @NonNull Resource2<T> resource, int outWidth, int outHeight);
}
