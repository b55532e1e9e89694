/*
 * Loads one page of images from the device media store, either across all images or within one
 * bucket, and hands them to a callback on the main thread. queryMedia first fills thumbnailPaths
 * from the mini-thumbnail table. It then gets a total with queryCount and opens the page cursor
 * with queryImages. Both go to readImages, which builds ImageMedia objects and calls
 * deliverResult. thumbnailPaths is instance state that is filled at the start of each query and
 * cleared at the end of readImages.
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

import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@WorkerThread
public class MediaStoreImageLoader implements MediaQueryCallback<ImageMedia> {
    /**
     * These values are passed as selection arguments, so their count and order must match the ?
     * placeholders in the selections: four with GIF, three without.
     */
    public static final String[] allMimeTypes = new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"};
    public static final String[] jpegPngMimeTypes = new String[]{"image/jpeg", "image/png", "image/jpg"};
    /**
     * Maps an image id to its mini-thumbnail file path; readImages looks entries up by id.
     */
    public Map<String, String> thumbnailPaths = new ArrayMap<>();
    /**
     * Read once, when the loader is created; null means paging on and GIFs off.
     */
    public BoxingConfig queryOptions = ConfigHolder.INSTANCE.config;

    @Override
    public void queryMedia(@NonNull ContentResolver contentResolver, int page, String bucketId, @NonNull MediaCallback<ImageMedia> mediaCallback) {
        String[] thumbnailCols = new String[]{"image_id", "_data"};
        Cursor thumbnailCursor = null;
        String thumbPath;
        String id;
        try {
            // kind 1 is MediaStore.Images.Thumbnails.MINI_KIND
            thumbnailCursor = MediaStore.Images.Thumbnails.queryMiniThumbnails(contentResolver, MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, 1, thumbnailCols);
            if (thumbnailCursor != null && thumbnailCursor.moveToFirst()) {
                do {
                    id = thumbnailCursor.getString(thumbnailCursor.getColumnIndex("image_id"));
                    thumbPath = thumbnailCursor.getString(thumbnailCursor.getColumnIndex("_data"));
                    // A repeated image id keeps the last path read.
                    this.thumbnailPaths.put(id, thumbPath);
                }
                while(thumbnailCursor.moveToNext());
            }
        } catch (Throwable e) {
            // The cursor is closed here before the rethrow, because the normal path closes it only
            // after the try block.
            if (thumbnailCursor != null) {
                thumbnailCursor.close();
            }

            throw e;
        }

        if (thumbnailCursor != null) {
            thumbnailCursor.close();
        }

        List<ImageMedia> imageList = new ArrayList<>();
        String[] queryProjection = new String[]{"_id", "_data", "_size", "mime_type", "width", "height"};
        Cursor cursor = null;

        try {
            boolean isQueryAll = TextUtils.isEmpty(bucketId);
            // Paging is on unless a config exists and disables it. GIFs are included only when a
            // config exists and enables them.
            boolean needLimit = this.queryOptions == null || this.queryOptions.pagingEnabled;
            boolean needGif = this.queryOptions != null && this.queryOptions.gifEnabled;
            // The count covers every matching image, not just this page, and is passed on as the
            // total.
            int queryCount = this.queryCount(contentResolver, bucketId, queryProjection, isQueryAll, needGif);
            // With paging, page n asks for up to 1000 rows starting at row n*1000; page 2 gives
            // "LIMIT 2000 , 1000", which skips 2000 rows.
            cursor = this.queryImages(contentResolver, bucketId, queryProjection, isQueryAll, needGif,
                    needGif ? "mime_type=? or mime_type=? or mime_type=? or mime_type=?" : "mime_type=? or mime_type=? or mime_type=?",
                    needGif ? allMimeTypes : jpegPngMimeTypes,
                    needLimit ? "date_modified desc LIMIT " + page * 1000 + " , 1000" : "date_modified desc",
                    needGif ? "bucket_id=? and (mime_type=? or mime_type=? or mime_type=? or mime_type=? )" : "bucket_id=? and (mime_type=? or mime_type=? or mime_type=? )");
            this.readImages(queryCount, imageList, cursor, mediaCallback);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

    }

    /**
     * With no bucket, selection and mimeTypes are used as given. With a bucket, bucketSelection is
     * used and bucketId is placed before the MIME arguments, so mimeTypes must hold at least four
     * entries when needGif is true and three otherwise.
     */
    public final Cursor queryImages(ContentResolver contentResolver, String bucketId, String[] queryProjection, boolean isQueryAll, boolean needGif, String selection, String[] mimeTypes, String sortOrder, String bucketSelection) {
        String[] selectionArgs;
        Cursor cursor;
        if (isQueryAll) {
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, queryProjection, selection, mimeTypes, sortOrder);
        } else if (needGif) {
            selectionArgs = new String[]{bucketId, mimeTypes[0], mimeTypes[1], mimeTypes[2], mimeTypes[3]};
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, queryProjection, bucketSelection, selectionArgs, sortOrder);
        } else {
            selectionArgs = new String[]{bucketId, mimeTypes[0], mimeTypes[1], mimeTypes[2]};
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, queryProjection, bucketSelection, selectionArgs, sortOrder);
        }

        return cursor;
    }

    /**
     * Applies the same filter as queryImages but without paging, and returns the row count. It
     * returns 0 when the resolver gives no cursor, and the finally block closes any cursor that
     * was opened.
     */
    public final int queryCount(ContentResolver contentResolver, String bucketId, String[] queryProjection, boolean isQueryAll, boolean needGif) {
        Cursor countCursor = null;

        try {
            if (isQueryAll) {
                countCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, queryProjection, needGif ? "mime_type=? or mime_type=? or mime_type=? or mime_type=?" : "mime_type=? or mime_type=? or mime_type=?", needGif ? allMimeTypes : jpegPngMimeTypes, "date_modified desc");
            } else if (needGif) {
                countCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, queryProjection, "bucket_id=? and (mime_type=? or mime_type=? or mime_type=? or mime_type=? )", new String[]{bucketId, "image/jpeg", "image/png", "image/jpg", "image/gif"}, "date_modified desc");
            } else {
                countCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, queryProjection, "bucket_id=? and (mime_type=? or mime_type=? or mime_type=? )", new String[]{bucketId, "image/jpeg", "image/png", "image/jpg"}, "date_modified desc");
            }
            return countCursor != null ? countCursor.getCount() : 0;
        } finally {
            if (countCursor != null) {
                countCursor.close();
            }

        }
    }

    /**
     * Walks the cursor once and builds each ImageMedia with the thumbnail path found by id, or
     * null if there is none. A null or empty cursor delivers an empty list with count 0. Otherwise
     * the list goes out with the queryCount total, which can exceed the list size when rows are
     * skipped or the page is limited.
     */
    public final void readImages(int cursorCount, List<ImageMedia> imageList, Cursor cursor, @NonNull MediaCallback<ImageMedia> mediaCallback) {
        if (cursor != null && cursor.moveToFirst()) {
            while(true) {
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                // The callback must be a MediaSelector.MediaLoadCallback; any other type throws
                // here, before any item is built.
                Objects.requireNonNull((MediaSelector.MediaLoadCallback) (Object) mediaCallback);
                // skip entries whose file path is empty or does not exist
                if (!TextUtils.isEmpty(path) && StringUtils.fileExists(path)) {
                    String id = cursor.getString(cursor.getColumnIndex("_id"));
                    String sizeStr = cursor.getString(cursor.getColumnIndex("_size"));
                    String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                    int width = cursor.getInt(cursor.getColumnIndex("width"));
                    int height = cursor.getInt(cursor.getColumnIndex("height"));
                    ImageMedia imageMedia = (new ImageMedia.Builder(id, path)).setThumbnailPath(this.thumbnailPaths.get(id)).setSize(sizeStr).setMimeType(mimeType).setHeight(height).setWidth(width).build();
                    // Items equal under ImageMedia.equals are added once; contains scans the list,
                    // so its cost grows with the list.
                    if (!imageList.contains(imageMedia)) {
                        imageList.add(imageMedia);
                    }
                }

                // The loop stops on the last row, or when the cursor cannot advance.
                if (cursor.isLast() || !cursor.moveToNext()) {
                    break;
                }
            }

            this.deliverResult(imageList, cursorCount, mediaCallback);
        } else {
            this.deliverResult(imageList, 0, mediaCallback);
        }

        // Clearing the map here makes the next queryMedia call start from an empty map.
        if (this.thumbnailPaths != null) {
            this.thumbnailPaths.clear();
        }

    }

    /**
     * Calls onMediaLoaded on the main thread: inline when already on it, otherwise through a
     * Handler on the main looper. The list is copied when the runnable runs, so the callback gets
     * its own ArrayList.
     */
    public final void deliverResult(final List<ImageMedia> imageList, final int count, @NonNull final MediaCallback<ImageMedia> mediaCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((MediaSelector.MediaLoadCallback) (Object) mediaCallback).onMediaLoaded(new ArrayList<>(imageList), count);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());

            try {
                handler.post(runnable);
            } catch (Exception e) {
                // If posting throws, the exception is dropped and the callback is never called.
                e.getMessage();
            }
        }

    }
}
