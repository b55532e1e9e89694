/*
 * run checks the target directory first, and any entry in it means the work is already done.
 * Otherwise it streams each zip entry from the asset into that directory through one 2 KB buffer.
 * On any exception it deletes the whole directory, so a later run starts over.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.base.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 准备图标资源：把随应用打包的图标压缩包(assets下的fileName)解压到 ICON_DIR/name，
 * 已解压过则跳过。在IconDownloader的工作线程上运行。
 */
public class IconDownloadTask implements Runnable {
    public final IconDownloader downloader;
    public final String name;
    public final String fileName;
    public final IconDownloader.Callback callback;

    public IconDownloadTask(IconDownloader downloader, String name, String fileName, IconDownloader.Callback callback) {
        this.downloader = downloader;
        this.name = name;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void run() {
        File dir = new File(IconDownloader.ICON_DIR, name);
        // list() is null when the directory does not exist, so only a non-empty directory counts
        // as done.
        String[] done = dir.list();
        if (done != null && done.length > 0) {
            return;
        }
        byte[] buf = new byte[2048];
        try (InputStream in = downloader.application.getAssets().open(fileName);
             ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // 只解压到目标目录之内
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
                    // An entry such as ../x resolves outside dir and is skipped, not written.
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are created because a file entry may come before its directory entry, or
                // without one.
                out.getParentFile().mkdirs();
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    int len;
                    // read stops at the end of the current entry, so each file receives only its
                    // own bytes.
                    while ((len = zip.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                }
            }
        } catch (Exception e) {
            // 应用未打包图标时没有可解压的内容
            e.printStackTrace();
            // Deleting the partial directory matters, because otherwise the non-empty check would
            // treat it as finished.
            FileUtil.delete(dir);
        }
    }
}
