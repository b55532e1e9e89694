package com.brivitro.explocker;

import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The thumbnails a page shows, by media id, while they are on screen: the image viewer opened
 * from the page finds the thumbnail of the item it shows here (to open from and close back to
 * it). One cache per page name.
 */
public final class ImageCache {
    private static final Map<String, ImageCache> PAGES = new HashMap<>();

    private final Map<Long, WeakReference<ImageView>> views = new HashMap<>();

    private ImageCache() {
    }

    public static synchronized ImageCache getCacheFor(String page) {
        ImageCache cache = PAGES.get(page);
        if (cache == null) {
            cache = new ImageCache();
            PAGES.put(page, cache);
        }
        return cache;
    }

    public synchronized void put(long id, ImageView view) {
        views.put(id, new WeakReference<>(view));
    }

    public synchronized void remove(long id) {
        views.remove(id);
    }

    public synchronized ImageView get(long id) {
        WeakReference<ImageView> view = views.get(id);
        return view == null ? null : view.get();
    }
}
