/*
 * Request manager whose builders are AppRequestBuilder: d creates them directly, e and f cast what
 * the base class returns, and the model loaders i, j, k, l and m start from f() and hand the model
 * to that builder. Options given to p are stored as AppRequestOptions, and any other
 * RequestOptions is wrapped through C first. g starts a GifDrawable request carrying a static
 * option from RequestManager.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull ImageLoader3 imager, @NonNull jg connectivityMonitor, @NonNull Module module, @NonNull Context context) {
        super(imager, connectivityMonitor, module, context);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder d(@NonNull Class resourceClass) {
        // Passes the inherited fields くそったれ and படை through together with this manager, so each
        // builder is built against it.
        return new AppRequestBuilder<>(くそったれ, this, resourceClass, படை);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder e() {
        // The cast relies on the base method building through the overridden d; any other builder
        // type throws ClassCastException here.
        return (AppRequestBuilder) super.e();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder f() {
        return (AppRequestBuilder) super.f();
    }


    @Override
    @CheckResult
    @NonNull
    public RequestBuilder i(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder) f().I(bitmap);
    }


    @Override
    @CheckResult
    @NonNull
    public RequestBuilder j(@Nullable Drawable drawable) {
        return ((AppRequestBuilder) f().J(drawable));
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder k(@Nullable Uri uri) {
        // K is called for its effect on the builder and its return value is dropped, so the
        // builder from f() is what gets returned.
        RequestBuilder builder = f();
        builder.K(uri);
        return (AppRequestBuilder) builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder l(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return ((AppRequestBuilder) f().L(resourceId));
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder m(@Nullable String string) {
        RequestBuilder builder = f();
        builder.N(string);
        return (AppRequestBuilder) builder;
    }

    @Override
    public void p(@NonNull RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.p(options);
        } else {
            super.p(new AppRequestOptions().C(options));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<GifDrawable> g() {
        return ((AppRequestBuilder) d(GifDrawable.class).C_2(RequestManager.狗子你变了));
    }
}
