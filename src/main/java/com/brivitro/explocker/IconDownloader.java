/*
 * Singleton for icon work that holds a background work-queue thread and a main-thread handler.
 * saveResponse writes an OkHttp response body to a file under a given directory, creating the
 * directory if needed. It then closes the body and any stream it opened, whether or not the copy
 * succeeds.
 */
package com.brivitro.explocker;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class IconDownloader {
    /**
     * 放置icon的目录
     */
    public static final String ICON_DIR = StringUtils.concatThree(StringUtils.getDirPath("zmas"), File.separator, "icons");

    /**
     * Volatile, so a thread that reads a non-null instance also sees it fully constructed.
     */
    public static volatile IconDownloader instance;

    public Application application;

    /**
     * Creates the instance on the first call and returns the same one afterwards; the method is
     * synchronized, so creation happens once.
     */
    public static synchronized IconDownloader getInstance() {

        if (instance == null) {
            synchronized (IconDownloader.class) {
                if (instance == null) {
                    instance = new IconDownloader();
                }
            }
        }
        return instance;
    }

    public final WorkQueueThread workQueueThread = new WorkQueueThread("zmas_icons_thread");

    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 将响应体内容写入指定目录下的文件
     * <pre>
     *  1.先判断需要的文件夹存不存在，不存在则创建
     *  2.创建（或覆盖）目标文件并写入内容
     * </pre>
     *
     * @param body     网络请求响应体
     * @param path     准备要存放的路径
     * @param fileName 准备要存放的文件名
     */
    public final File saveResponse(final okhttp3.ResponseBody body, final String path, final String fileName) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            // 判断需要的文件夹存不存在，不存在则创建
            File out = new File(path);
            // mkdirs also creates missing parents, and its result is not checked, so a failure
            // shows up when the FileOutputStream below throws.
            if (!out.exists()) {
                out.mkdirs();
            }
            // 创建目标文件并写入响应内容
            File file = new File(out, fileName);
            // Opening the stream truncates any existing file of that name.
            fos = new FileOutputStream(file);
            // Copies in 2048-byte chunks until read returns -1 at end of stream.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            // Cleanup runs on success and failure alike; close errors are only printed, so an
            // IOException from the copy still reaches the caller.
            if (body != null) {
                body.close();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface Callback {
    }
}
