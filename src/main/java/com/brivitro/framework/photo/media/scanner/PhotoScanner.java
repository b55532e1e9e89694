/*
 * Lists JPEG, PNG and GIF images from external MediaStore as PHOTO MediaItems, newest modification
 * first. It does this by filling in the query hooks that BaseMediaScanner.scan combines into one
 * query.
 */
package com.brivitro.framework.photo.media.scanner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brivitro.explocker.MediaItem;
import com.brivitro.explocker.MediaType3;

public class PhotoScanner extends BaseMediaScanner<MediaItem> {

    public PhotoScanner(Context ct) {
        super(ct);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getProjection() {
        return new String[]
                {
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.DATE_MODIFIED
                };
    }

    @Override
    public String getSelection() {
        // Three MIME_TYPE=? tests joined by or. The three values from getMimeTypes fill them in
        // order, so a WebP image, for example, never matches.
        return MediaStore.Images.Media.MIME_TYPE + "=?" + " or "
                + MediaStore.Images.Media.MIME_TYPE + "=?"
                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?";
    }

    @Override
    public String[] getMimeTypes() {
        return new String[]{"image/jpeg", "image/png", "image/gif"};
    }

    @Override
    public String getSortOrder() {
        // DATE_MODIFIED holds seconds since the epoch, and desc puts the most recently changed
        // image first.
        return MediaStore.Images.Media.DATE_MODIFIED + " desc";
    }

    @Override
    public MediaItem fromCursor(Cursor cursor) {
        // Every column read here is listed in getProjection, so getColumnIndex finds it.
        // DATE_TAKEN is projected but never read.
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        String mimeType = cursor.
                getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
        int bucketId = cursor.
                getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
        String bucketName = cursor.
                getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        long lastModify = cursor.
                getLong((cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)));
        // Photos have no duration, so 0L fills that argument, and lastModify is passed on still in
        // seconds.
        return new MediaItem(MediaType3.PHOTO, path, mimeType, bucketId, bucketName, 0L, lastModify);
    }
}
