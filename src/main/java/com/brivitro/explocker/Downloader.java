/*
 * One shared instance enqueues each request on OkHttp, which calls back on its own thread, so the
 * callback's methods are not called on the main thread. Each download replaces downloadCall, so
 * only the latest call can be cancelled through it.
 */
package com.brivitro.explocker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file over HTTP into a path, telling the callback the progress ("42%", bytes so far,
 * total), the finished file or the failure. The running call is kept so that it can be cancelled.
 */
public class Downloader {

    public static final Downloader INSTANCE = new Downloader();

    public Call downloadCall;

    public interface DownloadCallback {
        void onDownloadSuccess(File filepath);

        void onDownloading(String percent, long progress, long max);

        void onError(int retCode, String message);
    }

    public void download(String url, final String filePath, final DownloadCallback callback) {
        Call call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        downloadCall = call;
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // On a failed HTTP status or a missing body, the body is closed if present, and
                // the status code and message go to onError.
                if (!response.isSuccessful() || body == null) {
                    if (body != null) {
                        body.close();
                    }
                    callback.onError(response.code(), response.message());
                    return;
                }
                File file = new File(filePath);
                // contentLength is -1 when the server gives no length, and the percent then stays
                // at 0%.
                long max = body.contentLength();
                long progress = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        progress += read;
                        // Called after each read of up to 8 KB; for example, 524,288 of 2,097,152
                        // bytes gives 52,428,800 / 2,097,152 = 25, so 25%.
                        callback.onDownloading((max > 0 ? progress * 100 / max : 0) + "%", progress, max);
                    }
                } catch (IOException e) {
                    // A read or write failure reports -1 as its code, the same code a connection
                    // failure gets.
                    callback.onError(-1, e.getMessage());
                    return;
                }
                callback.onDownloadSuccess(file);
            }
        });
    }
}
