/*
 * Static helpers that read a file's size, a video's length and first frame, and an image's pixel
 * size. Each returns a neutral value instead of throwing when the file cannot be read.
 */
package com.brivitro.framework.zrn.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * 本地媒体文件的信息
 */
public class RNUtil {

    public static long getFileSize(String path) {
        // File.length gives 0 for a missing file, and this method gives the same 0 for a null
        // path.
        return path == null ? 0 : new File(path).length();
    }

    /**
     * Video length in milliseconds; 0 when it can't be read.
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is text in milliseconds, so "65000" means 65 seconds.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            // The retriever is released on every exit path, and any error from release is ignored.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The first frame of a video, or null.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Width and height of an image file, read without decoding it; {0, 0} when unreadable.
     */
    public static int[] getPictureSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // When the bounds cannot be read, outWidth and outHeight stay at -1, and Math.max turns
        // them into 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
