/*
 * Orders files by name alone, ignoring case and parent directory, so "a.txt" and "A.txt" compare
 * equal.
 */
package com.brivitro.explocker;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {

    @Override
    public int compare(File f1, File f2) {
        return f1.getName().compareToIgnoreCase(f2.getName());
    }
}
