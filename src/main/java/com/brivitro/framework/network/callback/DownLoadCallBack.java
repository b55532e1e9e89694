/*
 * Keeps the target folder and file name for a download. save() is called from RequestCall once the
 * response arrives, on OkHttp's background thread. It streams the body into the file and posts
 * each progress step to the main thread. The returned File is what onResponse then receives.
 */
package com.brivitro.framework.network.callback;

import com.brivitro.framework.network.ZNet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * A ZNet callback that saves the body as dir/fileName, hears the download's progress (0..1 of
 * total) and then gets the saved File.
 */
public abstract class DownLoadCallBack extends Callback<Object> {
    public final String dir;
    public final String fileName;

    public DownLoadCallBack(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
    }

    public abstract void onProgress(float progress, long total);

    public File save(ResponseBody body) throws IOException {
        File folder = new File(dir);
        // Missing folders are created along the whole path; if they are absent and cannot be made,
        // the download fails before anything is written.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(folder, fileName);
        // Content length is -1 when the server does not send it, and progress then stays 0 while
        // the bytes are still counted.
        final long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // Reported once per chunk read; with a total of 16384, the first 8192-byte read
                // gives 0.5.
                final float progress = total > 0 ? done * 1f / total : 0f;
                // Posted to the main thread because this loop runs on OkHttp's thread; progress
                // and total are copied into final locals for the lambda.
                ZNet.MAIN.post(() -> onProgress(progress, total));
            }
        }
        return file;
    }
}
