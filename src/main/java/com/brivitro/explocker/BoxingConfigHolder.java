/*
 * Shows a BoxingImageOptions in its target view through one shared instance: a placeholder first,
 * then the first source set among resource id, file path and URL; add, load and setOptions all
 * just call display.
 */
package com.brivitro.explocker;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Shows images in the app's image views (BoxingImageOptions): a resource id first, else a local
 * file, else a web address; the placeholder stands while nothing else is there.
 */
public class BoxingConfigHolder {
    public static final BoxingConfigHolder instance = new BoxingConfigHolder();

    public static BoxingConfigHolder getInstance() {
        return instance;
    }

    public void display(BoxingImageOptions options) {
        ImageView view = options.view;
        if (view == null) {
            return;
        }
        if (options.placeholder != 0) {
            // A Fresco view keeps the placeholder in its hierarchy until the URI loads; a plain
            // ImageView just shows it until replaced.
            if (view instanceof SimpleDraweeView) {
                ((SimpleDraweeView) view).getHierarchy().setPlaceholderImage(options.placeholder);
            } else {
                view.setImageResource(options.placeholder);
            }
        }
        Uri uri = null;
        // The order of checks sets priority: with both a path and a url set, only the file is
        // shown.
        if (options.resId != 0) {
            view.setImageResource(options.resId);
            return;
        } else if (!TextUtils.isEmpty(options.path)) {
            uri = Uri.fromFile(new File(options.path));
        } else if (!TextUtils.isEmpty(options.url)) {
            uri = Uri.parse(options.url);
        }
        // With no source set, only the placeholder shows.
        if (uri != null) {
            view.setImageURI(uri);
        }
    }

    public void add(BoxingImageOptions options) {
        display(options);
    }

    public void load(BoxingImageOptions options) {
        display(options);
    }

    public void setOptions(BoxingImageOptions options) {
        display(options);
    }
}
