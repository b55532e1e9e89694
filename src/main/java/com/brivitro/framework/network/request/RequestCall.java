/*
 * Each call is filled in through chained setters, and newCall() turns it into an OkHttp Call on
 * ZNet's shared client. GET puts params into the query string, and the other kinds make a POST
 * body. The async execute() parses a successful body for the Callback and posts both results and
 * errors to the main thread through ZNet.MAIN. The RUNNING map is shared by every call and links a
 * single key to the latest call made with it.
 */
package com.brivitro.framework.network.request;

import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.network.callback.Callback;
import com.brivitro.framework.network.callback.DownLoadCallBack;
import com.brivitro.framework.network.callback.UpLoadCallBack;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request being built and run by ZNet: url, headers, form or multipart fields, files, a text
 * body of a media type, and optionally a single key that cancels an earlier request with that key.
 */
public class RequestCall {
    public enum Kind { GET, FORM, STRING, MULTIPART }

    /**
     * Shared by all requests and safe across threads; a new call with the same key takes the slot,
     * and the call it displaces is cancelled.
     */
    static final Map<String, Call> RUNNING = new ConcurrentHashMap<>();
    static final MediaType TEXT = MediaType.parse("text/plain;charset=utf-8");

    public final Kind kind;
    public String url;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, File> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    /**
     * Used only by STRING requests; the empty default sends an empty body of the given media type.
     */
    public String content = "";
    public MediaType mediaType = TEXT;
    public boolean single;
    public ISingleKey singleKey;

    public RequestCall(Kind kind) {
        this.kind = kind;
    }

    public RequestCall url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * The value is stored as text, so a number 5 becomes "5" and null becomes "null"; a repeated
     * name replaces the earlier value.
     */
    public RequestCall addParams(String name, Object value) {
        params.put(name, String.valueOf(value));
        return this;
    }

    /**
     * The field name keys both maps, so adding the same name again replaces both the file and its
     * file name.
     */
    public RequestCall addFile(String name, String fileName, File file) {
        files.put(name, file);
        fileNames.put(name, fileName);
        return this;
    }

    public RequestCall content(String content) {
        this.content = content;
        return this;
    }

    public RequestCall mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall isSingle(boolean single) {
        this.single = single;
        return this;
    }

    public RequestCall singleKey(ISingleKey singleKey) {
        this.singleKey = singleKey;
        return this;
    }

    /** Runs the request on the calling thread. */
    public Response execute() throws IOException {
        // No callback is passed, so upload progress is not counted, but the single-key rule still
        // applies.
        return newCall(null).execute();
    }

    /**
     * Runs the request in the background; the callback gets the body parsed as its type (a
     * DownLoadCallBack gets the saved file) or the error, on the main thread.
     */
    public void execute(final Callback callback) {
        newCall(callback).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call reports nothing, so a request replaced by a newer one with the
                // same single key stays silent.
                if (!call.isCanceled()) {
                    deliverError(callback, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any non-2xx code, or a missing body, is treated as an error carrying the
                    // code and URL.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    // A DownLoadCallBack gets the saved File. Every other callback gets the body
                    // text, parsed on this background thread before the result is posted.
                    final Object result = callback instanceof DownLoadCallBack
                            ? ((DownLoadCallBack) callback).save(response.body())
                            : parse(response.body().string(), callback);
                    ZNet.MAIN.post(() -> callback.onResponse(result));
                } catch (Exception e) {
                    deliverError(callback, e);
                } finally {
                    // The response is closed on every path, including after a download save or a
                    // parse error.
                    response.close();
                }
            }
        });
    }

    static void deliverError(final Callback callback, final Exception e) {
        ZNet.MAIN.post(() -> callback.onError(e));
    }

    static Object parse(String body, Callback callback) {
        // A callback typed String gets the raw text; any other type goes to Gson. For example,
        // Callback<HttpResult<Foo>> is parsed with that full generic type, taken from
        // callback.type().
        return callback.type() == String.class ? body : new Gson().fromJson(body, callback.type());
    }

    Call newCall(Callback callback) {
        // Only GET folds params into the URL; the other kinds use the URL as given and carry
        // params in the body.
        Request.Builder builder = new Request.Builder().url(kind == Kind.GET ? withQuery() : url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        RequestBody body = body();
        if (body != null) {
            // Any non-null body makes the request a POST, and it is wrapped for progress only when
            // the callback is an UpLoadCallBack.
            builder.post(callback instanceof UpLoadCallBack ? ((UpLoadCallBack) callback).counting(body) : body);
        }
        Call call = ZNet.client().newCall(builder.build());
        // Applies only when both isSingle(true) and a key provider are set; the key is computed
        // from this call.
        if (single && singleKey != null) {
            Call earlier = RUNNING.put(singleKey.getSingleKey(this), call);
            if (earlier != null) {
                earlier.cancel();
            }
        }
        return call;
    }

    String withQuery() {
        if (params.isEmpty()) {
            return url;
        }
        okhttp3.HttpUrl.Builder query = okhttp3.HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), param.getValue());
        }
        return query.build().toString();
    }

    /**
     * Returns null for GET, which keeps newCall from switching the method to POST.
     */
    RequestBody body() {
        switch (kind) {
            case FORM:
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                return form.build();
            case STRING:
                return RequestBody.create(mediaType, content);
            case MULTIPART:
                // Form-style multipart: text fields come first, then files, each with the name
                // given to addFile.
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> param : params.entrySet()) {
                    multipart.addFormDataPart(param.getKey(), param.getValue());
                }
                for (Map.Entry<String, File> file : files.entrySet()) {
                    // Every file part is sent as application/octet-stream, with the file name
                    // taken from the matching fileNames entry.
                    multipart.addFormDataPart(file.getKey(), fileNames.get(file.getKey()),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file.getValue()));
                }
                return multipart.build();
            default:
                return null;
        }
    }
}
