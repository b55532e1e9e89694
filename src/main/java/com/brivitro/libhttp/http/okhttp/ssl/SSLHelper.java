/*
 * Holds the Context given at construction; it has no other members.
 */
package com.brivitro.libhttp.http.okhttp.ssl;

import android.content.Context;

public class SSLHelper {
    public Context context;
    public SSLHelper(Context context) {
        this.context = context;
    }


}
