package com.brivitro.explocker;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads pictures into image views with Glide: a drawable, or a web address with a placeholder
 * shown until it arrives (and kept if it fails).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void loadResource(Activity activity, int drawableRes, ImageView view) {
        Glide.with(activity).load(drawableRes).into(view);
    }

    public static void loadUrl(Activity activity, String url, ImageView view, int placeholderRes) {
        Glide.with(activity).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }
}
