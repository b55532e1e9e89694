/*
 * Supplies a ThreadPoolConfig whose first argument is a cache size derived from the app's memory
 * class; the other four arguments depend only on whether the API level is 21 or higher.
 */
package com.brivitro.libimg.load.fresco;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.brivitro.explocker.Supplier;
import com.brivitro.explocker.ThreadPoolConfig;

public class LollipopBitmapMemoryCacheParamsSupplier implements Supplier<ThreadPoolConfig> {

    public ActivityManager activityManager;

    public LollipopBitmapMemoryCacheParamsSupplier(Context context) {
        this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public final int getMaxCacheSize() {
        // getMemoryClass is in megabytes, scaled here by 1 MiB: below 32 MiB returns 4 MiB, below
        // 64 MiB returns 6 MiB, otherwise a quarter; class 48 gives 6291456, class 256 gives
        // 67108864.
        int maxMemory = Math.min(this.activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        if (maxMemory < 33554432) {
            return 4194304;
        } else if (maxMemory < 67108864) {
            return 6291456;
        } else {
            return maxMemory / 4;
        }
    }

    @Override
    public ThreadPoolConfig get() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new ThreadPoolConfig(this.getMaxCacheSize(), 1,
                1, 1, 1) : new ThreadPoolConfig(this.getMaxCacheSize(), 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
}
