/*
 * Pairs a Context with a string key and exposes both as final fields of a Resolver2.
 */
package com.brivitro.explocker;

import android.content.Context;

public class ContextStore implements Resolver2 {
    public final Context context;
    public final String key;

    public ContextStore(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
