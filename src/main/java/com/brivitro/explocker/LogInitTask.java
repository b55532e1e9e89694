package com.brivitro.explocker;

import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.logger.FileLogManager;

import java.io.File;

/**
 * FileLogManager's start-up step, run on its file thread: deletes the log files (and left-over
 * zips) older than two days, then moves what the last run left in the buffer file into the log
 * file of the current user.
 */
public final class LogInitTask implements Runnable {
    public static final LogInitTask INSTANCE = new LogInitTask();

    private static final long KEEP_MILLIS = 1000L * 60 * 60 * 24 * 2;

    private LogInitTask() {
    }

    @Override
    public void run() {
        File[] logDirs = new File(ApplicationManager.getInstance().getFileDir(), "zmas/log").listFiles();
        if (logDirs != null) {
            long now = System.currentTimeMillis();
            for (File logDir : logDirs) {
                File[] files = logDir.isDirectory() && !"mmap".equals(logDir.getName()) ? logDir.listFiles() : null;
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    if (now - file.lastModified() >= KEEP_MILLIS) {
                        file.delete();
                    }
                }
            }
        }
        FileLogManager.getInstance().flush();
    }
}
