package com.brivitro.explocker;

import com.brivitro.framework.zmas.base.util.ListUtils;

import java.io.File;

/**
 * The log files of a user folder that FileLogManager.upload sends: every ".log" file but the one
 * still being written to.
 */
public final class LogFileFilter implements ListUtils.Filter<File> {
    private final File waitingFile;

    public LogFileFilter(File waitingFile) {
        this.waitingFile = waitingFile;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".log")
                && (waitingFile == null || !file.getAbsolutePath().equals(waitingFile.getAbsolutePath()));
    }
}
