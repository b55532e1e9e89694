/*
 * Builds time-stamped file paths in the cache folder "zrn", opens the camera for a photo or a
 * video through a FileProvider URI, and writes or uprights JPEG images. A caller makes an output
 * path and passes it with a request code to takePhoto or takeVideo. After the result arrives, it
 * can pass the photo to amendRotatePhoto, which reuses saveImage to overwrite the file in place.
 */
package com.brivitro.framework.zrn.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.brivitro.framework.zrn.ZRN;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 拍照、录像的输出路径与调用，以及图片的保存与方向校正。文件都放在应用缓存目录 zrn 下
 */
public class CameraUtil {

    private static File dir(Context context) {
        // Every path helper calls this, so the folder is created again after the cache has been
        // cleared.
        File dir = new File(context.getCacheDir(), "zrn");
        dir.mkdirs();
        return dir;
    }

    private static Context appContext() {
        return ZRN.INSTANCE.getApplication();
    }

    public static String getCacheDirPath(Context context) {
        return dir(context).getAbsolutePath();
    }

    public static String createTakePhotoOutputPath() {
        // The name carries the current time in milliseconds, so two paths made in the same
        // millisecond are identical.
        return new File(dir(appContext()), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static String createTakeVideoOutputPath() {
        return new File(dir(appContext()), "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    public static String createEditImageOutputPath(Context context) {
        return new File(dir(context), "EDIT_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static String createVideoThumbOutputPath(Context context) {
        return new File(dir(context), "THUMB_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static void takePhoto(Activity activity, String outputPath, int requestCode) {
        start(activity, MediaStore.ACTION_IMAGE_CAPTURE, outputPath, requestCode);
    }

    public static void takeVideo(Activity activity, String outputPath, int requestCode) {
        start(activity, MediaStore.ACTION_VIDEO_CAPTURE, outputPath, requestCode);
    }

    private static void start(Activity activity, String action, String outputPath, int requestCode) {
        if (activity == null) {
            return;
        }
        File file = new File(outputPath);
        // The authority is the package name plus ".fileprovider". It must match a provider
        // declared in the manifest whose paths cover the cache folder, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write to, and read from, the file behind the content
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The result comes back to the activity's onActivityResult with requestCode, and the
        // captured file is then at outputPath.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Writes the bitmap as a JPEG; returns the path, or null when it could not be written.
     */
    public static String saveImage(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return null;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Turns a photo that the camera saved rotated (EXIF orientation) upright, in place. Returns
     * the path.
     */
    public static String amendRotatePhoto(String path) {
        if (path == null) {
            return null;
        }
        int degree;
        try {
            // A missing orientation tag falls back to normal, which takes the default branch and
            // leaves the file untouched.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    return path;
            }
        } catch (IOException e) {
            return path;
        }
        // The whole image is decoded at full size, and if decoding fails the file stays as it was.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // For 90 or 270 degrees, width and height swap, so a 4000 by 3000 photo comes out 3000 by
        // 4000. Filtering smooths the rotated pixels.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Bitmap.compress writes no EXIF data, so the rewritten file carries no orientation tag
        // and is not turned a second time by viewers.
        String saved = saveImage(rotated, path);
        return saved == null ? path : saved;
    }
}
