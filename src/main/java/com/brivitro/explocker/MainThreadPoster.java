/*
 * Lazily creates one shared main-looper Handler, then uses it to schedule or cancel Runnables on
 * the main thread from any thread.
 */
package com.brivitro.explocker;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public class MainThreadPoster {

    @Nullable
    public static Handler mainHandler;

    public static void postDelayed(Runnable runnable, long delay) {
        synchronized (MainThreadPoster.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // Read outside the lock, which is only safe because nothing in this class resets the
        // handler to null once it is created.
        mainHandler.postDelayed(runnable, delay);
    }

    public static void removeCallbacks(Runnable runnable) {
        synchronized (MainThreadPoster.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // Removes only pending posts of this exact Runnable instance, so callers must keep the
        // object they passed to postDelayed.
        mainHandler.removeCallbacks(runnable);
    }
}
