/*
 * Builds the image album list from the device media store. It queries the bucket id and display
 * name of every external image, newest modified first, and keeps each distinct bucket that has an
 * id. For each bucket, an AlbumCollector creates or reuses the album and loads its thumbnail. It
 * then sums the album counts into the collector's combined album, puts that album first, and hands
 * the list to the callback through the collector. Finally it clears the collector's album map.
 */
package com.brivitro.explocker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bilibili.boxing.model.entity.AlbumEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AlbumLoader implements Runnable {

    public final ContentResolver resolver;
    public final AlbumCallback callback;

    public AlbumLoader(ConfigHolder holder, ContentResolver resolver, AlbumCallback callback) {
        this.resolver = resolver;
        this.callback = callback;
    }

    @Override
    public void run() {
        AlbumCollector loader = new AlbumCollector();
        String[] projection = {
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = null;
        try {
            // The cursor may be null, for example when the provider is unavailable; the check
            // below then skips straight to an empty set.
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");

            // Each row becomes a two-entry map, and HashMap equality compares contents, so rows
            // with the same id and name collapse into one entry. The set does not keep the query
            // order.
            HashSet<HashMap<String, String>> buckets = new HashSet<>();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String buckId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    if (!TextUtils.isEmpty(buckId)) {
                        HashMap<String, String> bucket = new HashMap<>(2);
                        bucket.put("buckId", buckId);
                        bucket.put("name", name);
                        buckets.add(bucket);
                    }
                } while (cursor.moveToNext());
            }
            for (HashMap<String, String> map : buckets) {
                AlbumEntity entity = loader.getOrCreateAlbum(map.get("name"), map.get("buckId"));
                if (!TextUtils.isEmpty(map.get("buckId"))) {
                    loader.loadThumbnail(resolver, map.get("buckId"), entity);
                }
            }
        } finally {
            // The cursor is closed even if the row loop or thumbnail loading throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        // The total is reset before summing, so it reflects only this pass. For example, albums of
        // 3 and 5 images give 8.
        loader.allAlbum.mCount = 0;

        List<AlbumEntity> albums = new ArrayList<>();
        // With no album map, the callback still receives an empty list.
        if (loader.albums == null) {
            loader.dispatchAlbums(callback, albums);
            return;
        }
        for (Map.Entry<String, AlbumEntity> entry : loader.albums.entrySet()) {
            albums.add(entry.getValue());
            loader.allAlbum.mCount += entry.getValue().mCount;
        }
        // The combined album borrows the image list of the first album in map iteration order and
        // goes in at index 0. With no albums, it is not added.
        if (albums.size() > 0 && albums.get(0) != null) {
            loader.allAlbum.mImageList = albums.get(0).mImageList;
            albums.add(0, loader.allAlbum);
        }
        loader.dispatchAlbums(callback, albums);

        // Clearing the map after dispatch leaves the entities in the dispatched list, which holds
        // its own references to them.
        if (loader.albums != null) {
            loader.albums.clear();
        }
    }
}
