/*
 * Lists every video in external MediaStore as VIDEO MediaItems, newest modification first, through
 * BaseMediaScanner.scan. Unlike PhotoScanner it applies no MIME filter and also reads each video's
 * duration.
 */
package com.brivitro.framework.photo.media.scanner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brivitro.explocker.MediaItem;
import com.brivitro.explocker.MediaType3;

public class VideoScanner extends BaseMediaScanner<MediaItem> {

    public VideoScanner(Context ctx) {
        super(ctx);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getProjection() {
        return new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_TAKEN
        };
    }

    @Override
    public String getSelection() {
        // A null selection with the null arguments from getMimeTypes makes the query return all
        // video rows of any MIME type.
        return null;
    }

    @Override
    public String[] getMimeTypes() {
        return null;
    }

    @Override
    public String getSortOrder() {
        return MediaStore.Video.Media.DATE_MODIFIED + " desc";
    }

    @Override
    public MediaItem fromCursor(Cursor cursor) {
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        String mimeType = cursor.
                getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
        int bucketId = cursor.
                getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
        String bucketName = cursor.
                getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
        // MediaStore stores DURATION in milliseconds, so a 90-second clip gives 90000.
        long duration = cursor.
                getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
        // DATE_MODIFIED is in seconds. DATE_TAKEN is projected but never read.
        long modifyTime = cursor.
                getLong((cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)));

        // Arguments follow the same order as PhotoScanner's call: type, path, MIME type, bucket id
        // and name, duration, then modification time.
        return new MediaItem(MediaType3.VIDEO, path, mimeType, bucketId, bucketName, duration, modifyTime);
    }
}
