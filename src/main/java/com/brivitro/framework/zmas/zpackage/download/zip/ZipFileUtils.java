/*
 * Unpacks a zip archive entry by entry into a target folder, streaming each file through one
 * shared 8 KB buffer. Every entry path is resolved canonically and must start with the folder's
 * canonical path plus a separator, or extraction stops. On any failure, including that check, the
 * whole target folder is deleted recursively, even content it held beforehand, and null is
 * returned.
 */
package com.brivitro.framework.zmas.zpackage.download.zip;

import com.brivitro.framework.zmas.manager.ZMASManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压动态包
 */
public class ZipFileUtils {

    /**
     * Unpacks zipFile into the folder targetDir and returns that folder, or null when the archive
     * cannot be read (what was unpacked so far is removed). Entries that would land outside the
     * folder are refused.
     */
    public static File unZipFile(File zipFile, File targetDir) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            // The trailing separator keeps a sibling such as "pkg2" from passing the prefix test
            // for "pkg".
            String root = targetDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // A name such as "../x" resolves outside the folder here and is caught by the
                // check below.
                File out = new File(targetDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new SecurityException("zip entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // The archive may hold no directory entry for a file's parent, so the parent is
                // created here.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // ZipInputStream reads stop at the end of the current entry, so only this
                    // entry is written.
                    copy(in, os, buffer);
                }
            }
            return targetDir;
        } catch (Exception e) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件解压失败", e);
            delete(targetDir);
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws java.io.IOException {
        // The loop ends when read returns -1 at the end of the entry.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first because File.delete fails on a non-empty folder.
        file.delete();
    }
}
