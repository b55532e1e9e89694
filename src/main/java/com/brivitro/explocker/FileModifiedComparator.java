/*
 * Orders files by last-modified time, newest first.
 */
package com.brivitro.explocker;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator {
    public static final FileModifiedComparator INSTANCE = new FileModifiedComparator();

    @Override
    public final int compare(Object first, Object second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        // Newest files first
        if (firstFile.lastModified() < secondFile.lastModified()) {
            return 1;
        }
        // Equal times give 0; otherwise the first file is newer and gives -1. For example, 200 vs
        // 100 gives -1, and missing files, whose time reads as 0, sort last.
        return firstFile.lastModified() == secondFile.lastModified() ? 0 : -1;
    }
}
