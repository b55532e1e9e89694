/*
 * Gives JavaScript basic file operations. These include type checks, directory listing and
 * creation, copy, move, recursive delete, writing a string, Base64 encoding and downsampling an
 * image. Each method answers through its callback: mutating calls pass a boolean, and data calls
 * pass a map or array. Any Throwable is caught and reported as false or an empty map or array
 * instead of reaching JavaScript. The methods share no state; remove relies on the public
 * deleteFile helper for recursion.
 */
package com.brivitro.framework.zrn.modules;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.explocker.Base64Decoder;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.utils.CameraUtil;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The implementation of file management
 */
public class RNFileManager extends LegoRNJavaModule {

    public RNFileManager(ReactApplicationContext context) {
        super(context);
    }

    @Override
    @NonNull
    public String getName() {
        return "ZRNFileManager";
    }

    @ReactMethod
    public void cachePath(Callback callback) {
        ZRNLog.d("RNFileManager, cachePath");
    }

    /**
     * Downsamples an image by a power of two so that each side stays at least quality times the
     * original. It returns either a Base64 string or the path of a saved copy.
     */
    @ReactMethod
    public void compressImage(ReadableMap params, Callback callback) {
        ZRNLog.d("RNFileManager, compressImage params=" + ReadableMapUtil.toJson(params));
        // Without a callback there is no way to report a result, so no work is done.
        if (callback == null) {
            return;
        }
        WritableMap map = Arguments.createMap();
        if (params == null) {
            callback.invoke(map);
            return;
        }
        String srcPath = ReadableMapUtil.getString(params, "path");
        // "quality" is a fraction of the original width and height, not an encoder quality, and
        // defaults to 0.1.
        double quality = ReadableMapUtil.getDouble(params, "quality", 0.1);
        String type = ReadableMapUtil.getString(params, "type", "path");
        if (!BridgeUtil.fileExists(srcPath)) {
            callback.invoke(map);
            return;
        }
        try {
            // read width and height
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels; the
            // returned bitmap is null and is replaced below.
            newOpts.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
            int maxWidth = (int) (newOpts.outWidth * quality);
            int maxHeight = (int) (newOpts.outHeight * quality);
            // calculate inSampleSize
            int height = newOpts.outHeight;
            int width = newOpts.outWidth;
            int inSampleSize = 1;
            // For a 4000x3000 image at quality 0.1 the limits are 400x300. Halves 2000x1500 pass
            // at sizes 1, 2 and 4, but 1500/8 is 187, below 300, so inSampleSize ends at 8 and
            // decodes about 500x375. With quality 1.0 the test is false and the size stays 1.
            if (height > maxHeight || width > maxWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                // Calculate the maximum value of inSampleSize in the ratio, inSampleSize is 2^n.
                while ((halfHeight / inSampleSize) >= maxHeight && (halfWidth / inSampleSize) >= maxWidth) {
                    inSampleSize *= 2;
                }
            }
            newOpts.inSampleSize = inSampleSize; // When the sample size is set, the image is scaled down and the scaled image is loaded into memory.
            newOpts.inJustDecodeBounds = false; // After setting to false, the image byte stream is parsed into Bitmap and loaded into memory.
            bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

            // return
            if (TextUtils.equals("base64", type)) {
                // Only the exact type "base64" returns a string; any other value, including the
                // default "path", saves a file.
                String base64 = Base64Decoder.bitmapToBase64(bitmap);
                map.putString("base64", base64);
            } else {
                // Each call gets a fresh output path from CameraUtil.
                String destPath = CameraUtil.createEditImageOutputPath(BridgeUtil.appContext);
                CameraUtil.saveImage(bitmap, destPath);
                map.putString("path", destPath);
            }
            callback.invoke(map);
        } catch (Throwable e) {
            e.printStackTrace();
            // Errors such as an undecodable source still answer with the empty map.
            callback.invoke(map);
        }
    }

    /**
     * Copies in 1024-byte chunks; true only after the whole stream is written.
     */
    @ReactMethod
    public void copyFile(String fromPath, String toPath, Callback callback) {
        ZRNLog.d("RNFileManager, copyFile from=" + fromPath + " to=" + toPath);
        try {
            File file = new File(fromPath);
            // Only existing, readable regular files are copied; directories and missing paths
            // answer false.
            if (!file.exists() || !file.isFile() || !file.canRead()) {
                if (callback != null) {
                    callback.invoke(false);
                }
                return;
            }
            FileInputStream fis = new FileInputStream(fromPath);
            // FileOutputStream truncates an existing destination, so toPath is overwritten.
            FileOutputStream fos = new FileOutputStream(toPath);
            byte[] buffer = new byte[1024];
            int byteRead;
            while (-1 != (byteRead = fis.read(buffer))) {
                fos.write(buffer, 0, byteRead);
            }
            fis.close();
            fos.flush();
            fos.close();
            if (callback != null) {
                callback.invoke(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }

    /**
     * Recursive delete used by remove. True means the path was a file or directory when checked,
     * not that File.delete succeeded. False comes only from paths that are neither, or from a
     * Throwable.
     */
    public boolean deleteFile(@NonNull File file) {
        try {
            if (file.isFile()) {
                // 如果是文件，直接删除
                file.delete();
                return true;
            } else if (file.isDirectory()) {
                // 如果是文件夹
                File[] files = file.listFiles();
                // listFiles returns null when the directory cannot be read, which is treated like
                // an empty directory.
                if (files == null || files.length == 0) {
                    // 如果文件夹为空，直接删除
                    file.delete();
                    return true;
                } else if (files.length > 0) {
                    // 文件夹有文件，递归
                    for (File child : files) {
                        // Children go first because File.delete does not remove a non-empty
                        // directory; each child's result is ignored.
                        deleteFile(child);
                    }
                    file.delete();
                    return true;
                } else {
                    // 删除文件夹
                    file.delete();
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @ReactMethod
    public void documentPath(Callback callback) {
        ZRNLog.d("RNFileManager, documentPath");
    }

    /**
     * Missing paths answer false. A null path throws in the File constructor and is caught as
     * false.
     */
    @ReactMethod
    public void isDirectory(String path, Callback callback) {
        ZRNLog.d("RNFileManager, isDirectory path=" + path);
        if (callback == null) {
            return;
        }
        try {
            File file = new File(path);
            callback.invoke(file.isDirectory());
        } catch (Throwable e) {
            e.printStackTrace();
            callback.invoke(false);
        }
    }

    @ReactMethod
    public void isFile(String path, Callback callback) {
        ZRNLog.d("RNFileManager, isFile path=" + path);
        if (callback == null) {
            return;
        }
        try {
            File file = new File(path);
            callback.invoke(file.isFile());
        } catch (Throwable e) {
            e.printStackTrace();
            callback.invoke(false);
        }
    }

    @ReactMethod
    public void libraryPath(Callback callback) {
        ZRNLog.d("RNFileManager, libraryPath");
    }

    /**
     * Answers with bare entry names, not full paths, in the order File.list gives them.
     */
    @ReactMethod
    public void listDir(String path, Callback callback) {
        ZRNLog.d("RNFileManager, listDir path=" + path);
        if (callback == null) {
            return;
        }
        try {
            WritableArray array = Arguments.createArray();
            File file = new File(path);
            // Missing, non-directory or unreadable paths answer with an empty array rather than an
            // error.
            if (!file.exists() || !file.isDirectory() || !file.canRead()) {
                callback.invoke(array);
                return;
            }
            for (String f : file.list()) {
                array.pushString(f);
            }
            callback.invoke(array);
        } catch (Throwable e) {
            e.printStackTrace();
            callback.invoke(Arguments.createArray());
        }
    }

    /**
     * BridgeUtil.createDirectory runs first, then mkdirs if the path still does not exist. The
     * callback gets true unless something throws, even when mkdirs returns false.
     */
    @ReactMethod
    public void makeDir(String path, Callback callback) {
        ZRNLog.d("RNFileManager, makeDir path=" + path);
        BridgeUtil.createDirectory(path);
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (callback != null) {
                callback.invoke(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }

    /**
     * Moves by copying, then deleting the source, so it works across file systems.
     */
    @ReactMethod
    public void moveFile(String fromPath, String toPath, Callback callback) {
        ZRNLog.d("RNFileManager, moveFile from=" + fromPath + " to=" + toPath);
        try {
            File file = new File(fromPath);
            if (!file.exists() || !file.isFile() || !file.canRead()) {
                if (callback != null) {
                    callback.invoke(false);
                }
                return;
            }
            // copy
            FileInputStream fis = new FileInputStream(fromPath);
            FileOutputStream fos = new FileOutputStream(toPath);
            byte[] buffer = new byte[1024];
            int byteRead;
            while (-1 != (byteRead = fis.read(buffer))) {
                fos.write(buffer, 0, byteRead);
            }
            fis.close();
            fos.flush();
            fos.close();
            // delete from
            file.delete();
            if (callback != null) {
                callback.invoke(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }

    @ReactMethod
    public void remove(String path, Callback callback) {
        ZRNLog.d("RNFileManager, remove path=" + path);
        try {
            File file = new File(path);
            // A missing path answers false; otherwise the answer is deleteFile's result.
            if (!file.exists()) {
                if (callback != null) {
                    callback.invoke(false);
                }
                return;
            }
            boolean result = deleteFile(file);
            if (callback != null) {
                callback.invoke(result);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }

    @ReactMethod
    public void toBase64(String path, Callback callback) {
        ZRNLog.d("RNFileManager, toBase64 path=" + path);
        // Created before the checks so every path out, including errors, answers with a map.
        WritableMap map = Arguments.createMap();
        try {
            File file = new File(path);
            if (!file.exists() || !file.isFile() || !file.canRead()) {
                if (callback != null) {
                    callback.invoke(map);
                }
                return;
            }
            String base64 = Base64Decoder.fileToBase64(path);
            // The "base64" key is absent when Base64Decoder.fileToBase64 returns null.
            if (base64 != null) {
                map.putString("base64", base64);
            }
            if (callback != null) {
                callback.invoke(map);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.invoke(map);
            }
        }
    }

    /**
     * Replaces the whole file at path with the UTF-8 bytes of data. A null data string throws and
     * answers false.
     */
    @ReactMethod
    public void write(String data, String path, Callback callback) {
        ZRNLog.d("RNFileManager, write data=" + data + " path=" + path);
        try {
            FileOutputStream fos = new FileOutputStream(path);
            fos.write(data.getBytes("UTF-8"));
            fos.flush();
            fos.close();
            if (callback != null) {
                callback.invoke(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }
}
