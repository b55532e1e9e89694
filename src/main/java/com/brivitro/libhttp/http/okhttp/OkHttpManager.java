/*
 * Lazily created process-wide holder of a Context, with a blank-string check.
 */
package com.brivitro.libhttp.http.okhttp;

import android.content.Context;

/**
 * @desc   :  对okhttp 的网络请求库包装
 */
public class OkHttpManager {
    public Context context;
    public volatile static OkHttpManager instance;

    public OkHttpManager(Context context){
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field yields one instance; later calls ignore their
     * context argument.
     */
    public static OkHttpManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager(context);
                }
            }
        }
        return instance;
    }

    public boolean isEmpty(String input) {
        // Whitespace-only input counts as empty: "  " trims to "" and returns true.
        return input == null || input.trim().length() == 0;
    }

}
