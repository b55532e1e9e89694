/*
 * Builds a PhotoInfoBean describing a local file by looking up its MediaStore row. isPhoto
 * classifies the path by its FileTypeUtils type. Images are read from the Images table. Any other
 * file is treated as a video and read from the Video table, then from the video thumbnails table.
 * queryInfoByPath returns null for a missing file or any thrown error. When no MediaStore row
 * matches, the bean keeps only its path and type, with numeric fields at zero.
 */
package com.brivitro.framework.zmas.window.api.photo;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brivitro.framework.zmas.window.api.util.FileTypeUtils;

import java.io.File;

public class MediaInfoUtil {
    /**
     * True only when FileTypeUtils reports one of the six listed image types for the file.
     */
    public static boolean isPhoto(String fileName) {
        String type = FileTypeUtils.getFileType(fileName);
        return TextUtils.equals(type, FileTypeUtils.FileType.JPG.getType())
                || TextUtils.equals(type, FileTypeUtils.FileType.PNG_6.getType())
                || TextUtils.equals(type, FileTypeUtils.FileType.PNG.getType())
                || TextUtils.equals(type, FileTypeUtils.FileType.GIF.getType())
                || TextUtils.equals(type, FileTypeUtils.FileType.TIF.getType())
                || TextUtils.equals(type, FileTypeUtils.FileType.BMP.getType());
    }

    public static PhotoInfoBean queryInfoByPath(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) return null;
        try {
            // Every file that is not a photo, including files that are not videos, goes down the
            // video path.
            if (isPhoto(file.getPath())) {
                return queryPhotoInfoByName(context, path);
            } else {
                return queryVideoInfoByName(context, path);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    private static PhotoInfoBean queryPhotoInfoByName(Context context, String path) throws Throwable {
        File file = new File(path);
        if (!file.exists()) return null;
        PhotoInfoBean imageInfo = new PhotoInfoBean();
        imageInfo.path = path;
        imageInfo.type = MediaType.PHOTO.getValue();
        ContentResolver cr = context.getApplicationContext().getContentResolver();
        String[] projection = {
                MediaStore.Images.Media.SIZE,  //文件大小
                MediaStore.Images.ImageColumns.HEIGHT,  //图片高
                MediaStore.Images.ImageColumns.WIDTH,  //图片宽
                MediaStore.Images.ImageColumns.DATE_ADDED,  //图片被加入的时间
                MediaStore.Images.ImageColumns.DATE_MODIFIED};  //图片修改的时间
        // Matches rows whose DATA column equals the path string exactly, so a differently written
        // path to the same file finds no row.
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = {path};
        Cursor imageCursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        // Only the first matching row is read.
        if (imageCursor.moveToFirst()) {
            imageInfo.size = imageCursor.getInt(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
            // When MediaStore reports a size of 0 or less, the file's length on disk is used
            // instead.
            if (imageInfo.size <= 0) {
                imageInfo.size = file.length();
            }
            imageInfo.pixelWidth = imageCursor.getInt(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.WIDTH));
            imageInfo.pixelHeight = imageCursor.getInt(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.HEIGHT));
            // MediaStore stores both dates as seconds since the Unix epoch.
            imageInfo.creationDate = imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED));
            imageInfo.modificationDate = imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_MODIFIED));
        }
        imageCursor.close();
        return imageInfo;
    }

    @SuppressLint("Range")
    private static VideoInfoBean queryVideoInfoByName(Context context, String videoPath) throws Throwable {
        File file = new File(videoPath);
        if (!file.exists()) return null;
        VideoInfoBean videoInfo = new VideoInfoBean();
        videoInfo.videoPath = videoPath;
        videoInfo.type = MediaType.VIDEO.getValue();
        ContentResolver cr = context.getApplicationContext().getContentResolver();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DURATION,};
        String selection = MediaStore.Video.Media.DATA + " = ?";
        String[] selectionArgs = {videoPath};
        // Stays 0 when no video row matches, so the thumbnail lookup then asks for video id 0.
        long videoId = 0;
        Cursor videoCursor = cr.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, null);
        if (videoCursor.moveToFirst()) {
            videoId = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            videoInfo.size = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
            if (videoInfo.size <= 0) {
                videoInfo.size = file.length();
            }
            videoInfo.creationDate = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
            videoInfo.modificationDate = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));
            // MediaStore duration is in milliseconds. Integer division truncates to whole seconds,
            // so 2999 ms becomes 2.
            videoInfo.duration = videoCursor.getInt(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)) / 1000;
        }
        videoCursor.close();

        //--------------------提取视频封面图-----------------------------
        MediaStore
                .Video.Thumbnails.getThumbnail(context.getApplicationContext().getContentResolver(), videoId,
                        MediaStore.Video.Thumbnails.MICRO_KIND, null);
        //--------------------提取视频封面图结束-----------------------------
        String[] thumbProjection = {
                MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Thumbnails.WIDTH,
                MediaStore.Video.Thumbnails.HEIGHT};
        // The numeric id is placed straight into the selection, so no selection arguments are
        // passed.
        String thumbSelection = MediaStore.Video.Thumbnails.VIDEO_ID + " = " + videoId;
        Cursor thumbCursor = context.getApplicationContext().getContentResolver()
                .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        thumbProjection,
                        thumbSelection,
                        null,
                        null);
        if (thumbCursor.moveToFirst()) {
            // For videos, path holds the thumbnail file and videoPath holds the video. Width and
            // height also come from the thumbnail rather than the video.
            videoInfo.path = thumbCursor.getString(thumbCursor
                    .getColumnIndex(MediaStore.Video.Thumbnails.DATA));
            videoInfo.pixelWidth = thumbCursor.getInt(thumbCursor
                    .getColumnIndex(MediaStore.Video.Thumbnails.WIDTH));
            videoInfo.pixelHeight = thumbCursor.getInt(
                    thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.HEIGHT));
        }
        thumbCursor.close();

        return videoInfo;
    }
}
