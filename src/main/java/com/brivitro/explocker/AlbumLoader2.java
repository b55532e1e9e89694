/*
 * Builds the picker's album list from MediaStore on a worker thread and hands it to the picker on
 * the main thread. getOrCreateAlbum finds or makes an AlbumEntity for a bucket. loadLatestCover
 * fills in the album's count and newest image and records it in albums. dispatchAlbums delivers a
 * finished list through the selector's album callback.
 */
package com.brivitro.explocker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.bilibili.boxing.model.entity.AlbumEntity;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.util.List;
import java.util.Map;

@WorkerThread
public class AlbumLoader2 {
    /**
     * Four MIME types, matching the four mime_type placeholders in the GIF-enabled selection;
     * JPEG_PNG_MIME_TYPES below has three, matching the other selection, so each array must change
     * together with its query string.
     */
    public static final String[] IMAGE_MIME_TYPES = {"image/jpeg", "image/png", "image/jpg", "image/gif"};
    public static final String[] JPEG_PNG_MIME_TYPES = {"image/jpeg", "image/png", "image/jpg"};

    /**
     * Supplies ids for albums whose bucket id is empty, starting at "1".
     */
    public int unknownBucketCount = 1;
    /**
     * Albums keyed by bucket id; an entry is added only when the album's image list is non-empty.
     */
    public Map<String, AlbumEntity> albums = new ArrayMap<>();
    public AlbumEntity defaultAlbum = AlbumEntity.createDefaultAlbum();
    /**
     * Read once when the loader is built; a null config turns GIF images off in cover queries.
     */
    public PickerConfig config = ConfigHolder.INSTANCE.config;

    /**
     * listenerRef must be a MediaSelector.AlbumCallback, or the cast inside the runnable throws;
     * nothing is delivered if its owner or the owner's picker is gone by the time the runnable
     * runs.
     */
    public final void dispatchAlbums(@NonNull AlbumTaskCallback listenerRef, List<AlbumEntity> loaded) {
        // 在主线程把加载到的相册交给选择界面
        Runnable run = new Runnable() {
            @Override
            public void run() {
                MediaSelector selector = ((MediaSelector.AlbumCallback) listenerRef).ownerRef.get();
                if (selector != null && selector.picker != null) {
                    selector.picker.onAlbumsLoaded(loaded);
                }
            }
        };
        // On the main thread the albums are delivered before this method returns; from any other
        // thread they are posted to the main looper and arrive later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            Handler stateHandler = new Handler(Looper.getMainLooper());
            try {
                stateHandler.post(run);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @NonNull
    public final AlbumEntity getOrCreateAlbum(String mBucketName, String mBucketId) {
        AlbumEntity entity = null;
        if (!TextUtils.isEmpty(mBucketId)) {
            entity = albums.get(mBucketId);
        }
        if (entity == null) {
            entity = new AlbumEntity();
            if (!TextUtils.isEmpty(mBucketId)) {
                entity.mBucketId = mBucketId;
            } else {
                entity.mBucketId = String.valueOf(unknownBucketCount);
                unknownBucketCount++;
            }
            if (!TextUtils.isEmpty(mBucketName)) {
                entity.mBucketName = mBucketName;
            } else {
                entity.mBucketName = "unknow";
                unknownBucketCount++;
            }
            // The entity is stored here only when its image list is non-empty; otherwise it enters
            // albums once loadLatestCover adds a cover.
            if (entity.mImageList.size() > 0)
                albums.put(mBucketId, entity);
        }
        return entity;
    }

    /**
     * Queries the bucket's images newest first; the first row becomes the cover entry and the row
     * count becomes mCount. With no matching rows the entity is left unchanged and not stored.
     */
    public final void loadLatestCover(ContentResolver contentResolver, String mBucketId, AlbumEntity entity) {
        String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};

        boolean gifEnableLocal = config != null && config.gifEnabled;
        String suffix = gifEnableLocal ? "bucket_id=? and (mime_type=? or mime_type=? or mime_type=? or mime_type=? )"
                : "bucket_id=? and (mime_type=? or mime_type=? or mime_type=? )";
        String[] typeList = gifEnableLocal ? IMAGE_MIME_TYPES : JPEG_PNG_MIME_TYPES;
        String order = "date_modified desc";
        // Bucket id first, then the MIME types in placeholder order; with GIF enabled this gives
        // five arguments, otherwise four.
        String[] selectionArgs = new String[typeList.length + 1];
        selectionArgs[0] = mBucketId;
        for (int i = 1; i < selectionArgs.length; i++) {
            selectionArgs[i] = typeList[i - 1];
        }

        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, suffix, selectionArgs, order);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                entity.mCount = cursor.getCount();
                entity.mImageList.add(new ImageMedia(id, path));
                if (entity.mImageList.size() > 0)
                    albums.put(mBucketId, entity);
            }
        } finally {
            // The cursor is closed even if reading a column throws.
            if (cursor != null)
                cursor.close();
        }
    }
}
