/*
 * Drives paged media loading for a picker. A query runs on a background executor, and results
 * return through a weakly referenced callback that hands them to the picker and records the page.
 * The constructor registers the selector with the picker and builds both listener objects, so
 * queryMedia can be called right after construction. markSelected separately syncs selection flags
 * between a loaded list and a selected list, matching them by path.
 */
package com.brivitro.explocker;

import android.content.ContentResolver;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class MediaSelector implements MediaPresenter {
    public MediaLoadCallback scanListener;
    public MediaLoaderCallback picker;
    public int state;
    public boolean loading;
    public int page;
    public String bucketId;
    public ScanListenerRef loadCallback;

    public MediaSelector(MediaLoaderCallback picker) {
        this.picker = picker;
        picker.setLoaderCallback(this);
        scanListener = new MediaLoadCallback(this);
        loadCallback = new ScanListenerRef(this);
    }

    /**
     * A flags value of 0 releases the picker and resets state before querying; the flags and
     * bucket id are also handed to the task.
     */
    public void queryMedia(int flags, String bucketId) {
        this.bucketId = bucketId;
        if (flags == 0) {
            picker.release();
            state = 0;
        }
        ContentResolver resolver = picker.getContentResolver();
        ConfigHolder config = ConfigHolder.INSTANCE;
        MediaLoadCallback listener = scanListener;
        // A video-only configuration picks the video loader; anything else uses the image loader.
        MediaQueryCallback query = config.config.isVideoOnly() ? new VideoMediaLoader() : new MediaStoreImageLoader();
        // The query runs through the shared executor, so results arrive later through the listener
        // rather than as a return value.
        TaskExecutor.INSTANCE.execute(new QueryTask(config, query, resolver, flags, bucketId, listener));

    }

    /**
     * Clears every item's selected flag, then sets it again for items whose path appears in
     * selectedMedias. Because the map is keyed by path, only the last item with a given path can
     * be re-selected. If any item is not an ImageMedia the method stops there: earlier items are
     * already cleared and nothing is re-selected.
     */
    public void markSelected(List<BaseMedia> medias, List<BaseMedia> selectedMedias) {
        if (medias == null || medias.size() == 0) {
            return;
        }
        HashMap<String, ImageMedia> map = new HashMap<>(medias.size());
        for (BaseMedia media : medias) {
            if (!(media instanceof ImageMedia)) {
                return;
            }
            ImageMedia mediaObj = (ImageMedia) media;
            mediaObj.setSelected(false);
            map.put(mediaObj.getPath(), mediaObj);
        }
        if (selectedMedias != null && selectedMedias.size() >= 0) {
            for (BaseMedia media : selectedMedias) {
                if (map.containsKey(media.getPath())) {
                    (map.get(media.getPath())).setSelected(true);
                }
            }
        }
    }

    /**
     * Holds the selector weakly so a pending query does not keep it alive; once the selector is
     * collected, results are dropped.
     */
    public static class MediaLoadCallback implements MediaCallback<BaseMedia> {
        public WeakReference<MediaSelector> loaderRef;

        public MediaLoadCallback(MediaSelector loader) {
            loaderRef = new WeakReference<>(loader);
        }

        public void onMediaLoaded(List<BaseMedia> medias, int index) {
            MediaSelector loader = loaderRef.get();
            if (loader == null) {
                return;
            }
            if (loader.picker != null) {
                loader.picker.deliver(medias, index);
            }
            // The page is the index divided by 1000 in integer arithmetic, so index 2500 gives
            // page 2 and 999 gives page 0.
            loader.page = index / 1000;
            // Loading is cleared only after delivery, and only while the selector is still
            // reachable.
            loader.loading = false;
        }
    }

    /**
     * Declares no methods of its own and holds only a weak reference to the selector.
     */
    public static class ScanListenerRef implements ScanListener {
        public WeakReference<MediaSelector> selectorRef;

        public ScanListenerRef(MediaSelector selector) {
            this.selectorRef = new WeakReference<>(selector);
        }
    }
}
