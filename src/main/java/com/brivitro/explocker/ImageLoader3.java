package com.brivitro.explocker;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image loading: Glide's request manager for a context, activity, fragment or view
 * (bound to its lifecycle), and the loading engine the app has installed.
 */
public final class ImageLoader3 {

    public static final ImageLoader3 INSTANCE = new ImageLoader3();

    /** The installed engine; null until the app sets one. */
    public ImageLoaderBase loader;

    private ImageLoader3() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static RequestManager withContext(Context context) {
        return Glide.with(context);
    }

    public static RequestManager withActivity(Activity activity) {
        return Glide.with(activity);
    }
}
