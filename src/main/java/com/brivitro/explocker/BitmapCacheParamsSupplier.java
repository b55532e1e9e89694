/*
 * Supplies bitmap memory cache parameters. On every get call it builds a new
 * LollipopBitmapMemoryCacheParamsSupplier for the stored context and returns that supplier's
 * result.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.brivitro.libimg.load.fresco.LollipopBitmapMemoryCacheParamsSupplier;

public final class BitmapCacheParamsSupplier implements Supplier {
    public final Context context;

    public BitmapCacheParamsSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        return new LollipopBitmapMemoryCacheParamsSupplier(context).get();
    }
}
