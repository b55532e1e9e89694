package com.brivitro.explocker;

import com.brivitro.framework.zmas.logger.FileLogManager;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator {
    public static final FileModifiedComparator INSTANCE = new FileModifiedComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        int unusedZero = FileLogManager.unusedZero;
        // Newest files first
        if (file.lastModified() < file2.lastModified()) {
            return 1;
        }
        // Equal times give 0. A missing file reports 0, so it sorts last.
        return file.lastModified() == file2.lastModified() ? 0 : -1;
    }
}
