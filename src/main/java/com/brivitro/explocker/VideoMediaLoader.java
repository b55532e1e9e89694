/*
 * Queries the external video store one page of up to 1000 rows at a time, most recently modified
 * first, and builds a VideoMedia for each row. The resulting list is handed to the callback on the
 * main thread. queryMedia does the blocking query and closes the cursor on every path.
 * deliverOnMainThread runs the callback inline when already on the main looper and posts it
 * otherwise.
 */
package com.brivitro.explocker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bilibili.boxing.model.entity.impl.VideoMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of {@link MediaQueryCallback} to load {@link VideoMedia}.
 *
 */
@WorkerThread
public class VideoMediaLoader implements MediaQueryCallback<VideoMedia> {
    /**
     * queryMedia reads columns by position in this array, so reordering it changes which value
     * goes into each builder field.
     */
    public static final String[] PROJECTION = {
            MediaStore.MediaColumns.DATA,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.DURATION,
    };

    /**
     * deliver on main thread
     */
    public final void deliverOnMainThread(@NonNull final MediaCallback<VideoMedia> callback, final List<VideoMedia> images, final int start) {
        // The callback must be a MediaLoadManager.LoadCallback, or the cast inside run throws
        // ClassCastException on the main thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((MediaLoadManager.LoadCallback) callback).onMediaLoaded(images, start);
            }
        };
        // On the main thread delivery happens synchronously, before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            try {
                // An exception from post is caught and dropped, and in that case no delivery
                // happens.
                handler.post(runnable);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    @Override
    public void queryMedia(ContentResolver resolver, int startOffset, String selection, MediaCallback<VideoMedia> callback) {
        List<VideoMedia> videos = new ArrayList<>();
        // Paging rides on the sort-order string. For example, startOffset 2 gives "date_modified
        // desc LIMIT 2000 , 1000", which skips 2000 rows and returns up to 1000.
        String limitOffset = StringBuilderUtils.newBuilderOne("date_modified desc LIMIT ")
                .append(startOffset * 1000)
                .append(" , ")
                .append(1000)
                .toString();
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, limitOffset);
        try {
            // A null cursor or an empty page delivers an empty list with 0 as the second argument.
            if (cursor == null || !cursor.moveToFirst()) {
                deliverOnMainThread(callback, videos, 0);
                return;
            }

            // The number of rows in this page, passed to onMediaLoaded as its second argument.
            final int count = cursor.getCount();
            do {
                String path = cursor.getString(cursor.getColumnIndex(PROJECTION[0]));
                String id = cursor.getString(cursor.getColumnIndex(PROJECTION[1]));
                String title = cursor.getString(cursor.getColumnIndex(PROJECTION[2]));
                String mimeType = cursor.getString(cursor.getColumnIndex(PROJECTION[3]));
                String size = cursor.getString(cursor.getColumnIndex(PROJECTION[4]));
                String taken = cursor.getString(cursor.getColumnIndex(PROJECTION[5]));
                String duration = cursor.getString(cursor.getColumnIndex(PROJECTION[6]));
                VideoMedia video = new VideoMedia.Builder(id, path)
                        .setTitle(title)
                        .setDuration(duration)
                        .setSize(size)
                        .setDataTaken(taken)
                        .setMimeType(mimeType).build();
                videos.add(video);
            } while (!cursor.isLast() && cursor.moveToNext());

            deliverOnMainThread(callback, videos, count);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
