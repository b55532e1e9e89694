/*
 * Engine factory that builds an AppRequestManager, passing its four arguments through in the same
 * order.
 */
package com.brivitro.explocker;

import android.content.Context;

import androidx.annotation.NonNull;

public final class EngineFactory implements ImageEngine.Factory{
    @NonNull
    @Override
    public ImageRequestManager createEngine(@NonNull ImageLoader3 home, @NonNull DiskCacheFactory requestBuilder, @NonNull Module aux, @NonNull Context context) {
        return new AppRequestManager(home, requestBuilder, aux, context);
    }
}
