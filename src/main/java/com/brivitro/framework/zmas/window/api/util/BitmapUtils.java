/*
 * Compresses image files into JPEG copies and saves bitmaps to external storage, naming every
 * output file by the current time in milliseconds. compressBitmap checks the path, the quality,
 * that the file exists and its image header before it decodes, then writes into a ztoImage folder
 * at the storage root. saveImage writes at full quality into Pictures/ZMAS. Failures to open a
 * file are printed, not thrown, and callers see them only through the returned path or null.
 */
package com.brivitro.framework.zmas.window.api.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class BitmapUtils {

    /**
     * Built once at class load from the external storage root, giving a path of the form
     * root/Pictures/ZMAS with the platform separator.
     */
    private static final String SAVE_PATH = new StringBuilder().append(Environment.getExternalStorageDirectory())
            .append(File.separator)
            .append("Pictures").append(File.separator)
            .append("ZMAS")
            .toString();

    /**
     * Returns "" for an empty path, a missing file, or a bitmap that fails to decode. Returns the
     * input path unchanged when quality is 0 or less, when the file is not an image, or when the
     * compressed file cannot be opened.
     */
    public static String compressBitmap(String path, double quality) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (quality <= 0) {
            return path;
        }
        //从路径中创建一个文件
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        if (!isImageFile(path)) {
            return path;
        }
        //压缩比例仅用户传递，故直接扩大100倍
        int itemQuality = (int) (quality * 100);

        //获取文件转换为图片文件
        Bitmap bitmap = BitmapFactory.decodeFile(path);

        // Throws NullPointerException when the helper's selector is null, before any folder or
        // file is made.
        Objects.requireNonNull(PhotoPermissionHelper.getInstance().selector);
        String savePath = Environment.getExternalStorageDirectory() + "/ztoImage";
        File newPath = new File(savePath);
        if (!newPath.exists()) {
            // mkdir creates only the last folder, so it depends on the storage root already
            // existing.
            newPath.mkdir();
        }

        if (bitmap != null) {            //文件名
            // Names have millisecond resolution, so two calls within the same millisecond write to
            // the same file.
            String imgName = System.currentTimeMillis() + ".jpg";
            File scaleImgFile = new File(newPath, imgName);
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(scaleImgFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, itemQuality, fileOutputStream);
            } catch (FileNotFoundException exception) {
                exception.printStackTrace();
            } finally {
                if (null != fileOutputStream) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The bitmap is recycled whether or not writing succeeded, so callers must not use
                // it afterwards.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                // the input path is returned when the output file could not be opened
                return null != fileOutputStream ? scaleImgFile.getPath() : path;
            }
        }
        // Reached only when decodeFile returned null, which means the bitmap failed to decode.
        return "";
    }

    public static boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // inJustDecodeBounds reads only the header and allocates no pixels, and outWidth stays -1
        // when the file cannot be parsed as an image.
        return options.outWidth != -1;
    }

    public static File saveImage(@NonNull Bitmap bitmap, @Nullable String name) {
        File path = new File(SAVE_PATH);
        if (!path.exists()) {
            path.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        // A null name leaves the file named by the timestamp alone.
        if (null != name) {
            fileName = StringUtils.concatThree(name, "_", fileName);
        }
        File saveFile = new File(path, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The finally block still runs, but fos is null there, so nothing is flushed or
            // closed.
            return null;
        } finally {
            if (null != fos) {
                try {
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The File is returned once it was opened; the result of compress is not checked.
        return saveFile;
    }
}
