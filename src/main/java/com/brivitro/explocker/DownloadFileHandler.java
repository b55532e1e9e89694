/*
 * Reads the url from the page's parameters and downloads it with OkHttp on a new thread into a
 * download folder under the activity's cache. It then replies on the UI thread with the file's
 * absolute path, or with failure code 1003.
 */
package com.brivitro.explocker;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * downloadFile: fetches the page's address into the app's cache and answers the file's path.
 */
public class DownloadFileHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "downloadFile";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        String url = text((Map<String, Object>) params, "url");
        Request request = new Request.Builder().url(url).build();
        File dir = new File(activity.getCacheDir(), "download");
        // The blocking execute call runs off the main thread, where Android forbids network
        // access.
        new Thread(() -> {
            String reply;
            try (Response resp = new OkHttpClient().newCall(request).execute()) {
                if (!resp.isSuccessful()) {
                    throw new IOException("HTTP " + resp.code());
                }
                dir.mkdirs();
                String name = Uri.parse(url).getLastPathSegment();
                // Only the final name part of the last path segment is used, so the file stays
                // inside the download folder; a url without a path gets the name file. An existing
                // file with the same name is overwritten.
                File file = new File(dir, name == null ? "file" : new File(name).getName());
                try (InputStream in = resp.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                Map<String, Object> result = new HashMap<>();
                result.put("filePath", file.getAbsolutePath());
                reply = response.onSuccess(result);
            } catch (Exception e) {
                // Any failure, whether an HTTP error status or a write error, gives this same
                // reply.
                reply = response.onFail("1003", "下载失败");
            }
            String answer = reply;
            activity.runOnUiThread(() -> callback.respond(answer));
        }).start();
    }
}
