/*
 * Carries a route request: a path and group plus a Bundle of extras, filled through chainable
 * with* methods and then handed to the Router2 singleton. withObject turns the value into a JSON
 * string through the SerializationService it resolves from the router, then stores that as a
 * string extra. navigate and navigation route with no activity and request code -1, while
 * navigateFrom passes an activity and a request code.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.alibaba.android.arouter.facade.service.SerializationService;

public final class Postcard extends RouteMeta {

    public Object tag;
    public Bundle bundle;
    public Uri uri;
    public ProviderInfo provider;
    public boolean greenChannel;

    public SerializationService serializationService;

    public Postcard(String path, String group) {
        this.path = path;
        this.group = group;
        this.uri = null;
        // The Bundle is created here, so the with* methods can add to it right after construction.
        this.bundle = new Bundle();
    }

    @Override
    public String toString() {
        return "Postcard{" +
                "uri=" + uri +
                ", tag=" + tag +
                ", mBundle=" + bundle +
                ", flags=" + -1 +
                ", timeout=" + 300 +
                ", provider=" + provider +
                ", greenChannel=" + greenChannel +
                ", optionsCompat=" + null +
                ", enterAnim=" + -1 +
                ", exitAnim=" + -1 +
                '}' + "\n" +
                super.toString();
    }

    public Postcard withObject(@Nullable String key, @Nullable Object value) {
        // Looks the service up again on every call and overwrites the field each time.
        serializationService = Router2.getInstance().navigation(SerializationService.class);
        bundle.putString(key, serializationService.object2Json(value));
        return this;
    }

    public void navigateFrom(Activity activity, int requestCode) {
        Router2.getInstance().navigation(activity, this, requestCode, null);
    }

    public Object navigate() {
        return Router2.getInstance().navigation(null, this, -1, null);
    }

    /** The extras the started screen receives (the same Bundle as bundle). */
    public Bundle getExtras() {
        return bundle;
    }

    public Object navigation() {
        return navigate();
    }

    /**
     * Each with* method returns this, so calls chain, as in new Postcard(path,
     * group).withString(key, value).navigate().
     */
    public Postcard withString(@Nullable String key, @Nullable String value) {
        bundle.putString(key, value);
        return this;
    }

    public Postcard withSerializable(@Nullable String key, @Nullable Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }
}
