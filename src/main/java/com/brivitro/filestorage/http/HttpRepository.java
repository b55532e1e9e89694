/*
 * Sends a file as a multipart POST on OkHttp's background thread and reports back on the main
 * thread. uploadFile builds the form around a ProgressBody, enqueues the call and parses the JSON
 * reply with Gson into GenericResponse<UploadResult>. Progress, success and failure all reach the
 * FileUploadCallback through one main-looper Handler. The getInstance singleton shares the client,
 * Handler, Gson and base URL across uploads.
 */
package com.brivitro.filestorage.http;

import android.os.Handler;
import android.os.Looper;

import com.brivitro.filestorage.model.GenericResponse;
import com.brivitro.filestorage.model.UploadRequest;
import com.brivitro.filestorage.model.UploadResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 文件存储服务：把文件以 multipart 表单 POST 到 {baseUrl}/upload，
 * 字段 file、appId、private，请求头 X-Token 为上传凭证；应答为 GenericResponse&lt;UploadResult&gt;。
 */
public class HttpRepository {

    private static final String DEFAULT_BASE_URL = "https://storage.example";

    private static volatile HttpRepository instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Kept without a trailing slash so that baseUrl + "/upload" yields exactly one slash.
     */
    private String baseUrl = DEFAULT_BASE_URL;

    private HttpRepository() {
    }

    public static HttpRepository getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (HttpRepository.class) {
                if (instance == null) {
                    instance = new HttpRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Points uploads at another storage host, such as the local stand-in server.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    public void uploadFile(String token, String appId, UploadRequest request, FileUploadCallback callback) {
        File file = request.getFile();
        RequestBody fileBody = new ProgressBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), callback);
        // A null appId is sent as an empty string. The private flag goes as "true" or "false", and
        // the file part carries the file's own name.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("appId", appId == null ? "" : appId)
                .addFormDataPart("private", String.valueOf(request.isPrivate()))
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request httpRequest = new Request.Builder()
                .url(baseUrl + "/upload")
                .header("X-Token", token == null ? "" : token)
                .post(body)
                .build();
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status or a missing body becomes an IOException carrying the HTTP
                    // code, which the catch below turns into onFailure.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("upload failed: HTTP " + response.code());
                    }
                    GenericResponse<UploadResult> result = gson.fromJson(response.body().string(),
                            new TypeToken<GenericResponse<UploadResult>>() {
                            }.getType());
                    // A reply whose status flag is false fails, with the server's message as the
                    // exception text.
                    if (result == null || !result.isStatus()) {
                        throw new IOException(result == null ? "empty response" : result.getMessage());
                    }
                    // onSuccess receives the whole GenericResponse, so the callback calls
                    // getResult() to reach the UploadResult.
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onFailure(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Reports the bytes written so far to the callback on the main thread.
     */
    private final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final FileUploadCallback callback;

        ProgressBody(RequestBody delegate, FileUploadCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Copied to a final local because the lambda must capture a fixed value while
                    // written keeps growing.
                    final long now = written;
                    // Posts one main-thread message per chunk. For a 10000-byte file written as
                    // 8192 then 1808 bytes, the callback sees (8192, 10000) and then (10000,
                    // 10000).
                    mainHandler.post(() -> callback.onProgressChange(now, total));
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            // Without the flush, bytes still held in the buffer would never pass through the
            // counting sink, and the last progress report would be lost.
            buffered.flush();
        }
    }
}
