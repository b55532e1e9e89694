/*
 * Exposes two static Executor instances that callers pass to asynchronous APIs to pick the thread
 * a callback runs on: queued to the main looper, or inline on whoever calls execute.
 */
package com.brivitro.explocker;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/*
   Shared executors: one that posts to the main thread, one that runs tasks directly.
*/
public final class AppExecutors {

    public static final Executor mainThreadExecutor =
            new Executor() {
                // This handler is bound to the main looper, so tasks run on the UI thread in the
                // order they were posted, even when execute is called from a background thread.
                public final Handler handler = new Handler(Looper.getMainLooper());

                @Override
                public void execute(@NonNull Runnable command) {
                    handler.post(command);
                }
            };

    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // Any exception thrown by the task propagates to the caller of execute.
            command.run();
        }
    };
}
