package com.brivitro.framework.network;

import android.os.Handler;
import android.os.Looper;

import com.brivitro.framework.network.request.RequestCall;

import okhttp3.OkHttpClient;

/**
 * A small HTTP helper over one OkHttpClient: get(), post() (form fields), postString() (a body of
 * a media type), upLoad() (multipart with files) and downLoad() (the body saved to a file). Each
 * returns a RequestCall to fill in and execute, at once or with a callback on the main thread.
 */
public final class ZNet {
    public static volatile OkHttpClient client;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient client() {
        if (client == null) {
            synchronized (ZNet.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }

    public static RequestCall get() {
        return new RequestCall(RequestCall.Kind.GET);
    }

    public static RequestCall post() {
        return new RequestCall(RequestCall.Kind.FORM);
    }

    public static RequestCall postString() {
        return new RequestCall(RequestCall.Kind.STRING);
    }

    public static RequestCall upLoad() {
        return new RequestCall(RequestCall.Kind.MULTIPART);
    }

    public static RequestCall downLoad() {
        return new RequestCall(RequestCall.Kind.GET);
    }
}
