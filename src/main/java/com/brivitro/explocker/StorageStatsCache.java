/*
 * Caches StatFs handles for the data directory and external storage, creating them lazily and
 * reusing them on refresh. ensureInitialized uses double-checked locking on the volatile
 * initialized flag, so the directories are resolved and refreshed once even with concurrent
 * callers. Each refresh records when it ran.
 */
package com.brivitro.explocker;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class StorageStatsCache {

    public enum StorageType {
        INTERNAL,
        EXTERNAL
    }


    public volatile StatFs dataStat = null;
    public volatile StatFs externalStat = null;

    /**
     * Equals 120000 milliseconds.
     */
    public static final long REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(2);

    public static StorageStatsCache instance;

    public volatile boolean initialized = false;
    public volatile File internalDir;
    public volatile File externalDir;
    public long lastRefreshTime;
    public final Lock lock = new ReentrantLock();


    public final StatFs refreshStat(StatFs stat, File file){
        // A missing directory yields null, as does a path that StatFs rejects with
        // IllegalArgumentException; any other failure is logged and rethrown wrapped in
        // RuntimeException.
        if (file != null && file.exists()) {
            try {
                // An existing StatFs is restated in place rather than rebuilt.
                if (stat == null) {
                    stat = new StatFs(file.getAbsolutePath());
                } else {
                    stat.restat(file.getAbsolutePath());
                }
            } catch (IllegalArgumentException ignored) {
                // it's ok, just skip
                stat = null;
            } catch (Throwable e) {
                ErrorLogger.logError(e);
                throw new RuntimeException(e);
            }
        } else {
            stat = null;
        }

        return stat;
    }

    public final void refresh() {

        dataStat = refreshStat(dataStat, internalDir);
        externalStat = refreshStat(externalStat, externalDir);
        // Uptime milliseconds exclude deep sleep, so wall-clock changes do not affect this stamp.
        lastRefreshTime = SystemClock.uptimeMillis();

    }

    public final void ensureInitialized() {
        if (!initialized) {
            lock.lock();
            try {
                // Rechecked under the lock so that a thread which waited does not initialize a
                // second time.
                if (!initialized) {
                    internalDir = Environment.getDataDirectory();
                    externalDir = Environment.getExternalStorageDirectory();
                    refresh();
                    initialized = true;
                }
            } finally {
                lock.unlock();
            }
        }
    }


}
