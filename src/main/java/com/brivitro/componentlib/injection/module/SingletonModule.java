/*
 * Dagger module that holds the application context and an SsoClient built from it in the
 * constructor, both exposed as public final fields.
 */
package com.brivitro.componentlib.injection.module;

import android.content.Context;

import com.brivitro.explocker.SsoClient;

@dagger.Module
public class SingletonModule {

    public final Context mContext;
    public final SsoClient ssoClient;

    public SingletonModule(Context context) {
        mContext = context;
        ssoClient = new SsoClient(mContext, "https://sso.example/", false);
    }

}
