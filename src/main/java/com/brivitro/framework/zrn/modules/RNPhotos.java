/*
 * Exposes three React Native bridge methods for media. The first saves a remote, base64 or local
 * file into public external storage and resolves a promise with the media-store URI. The second
 * opens the shared photo picker and reports the chosen files through a callback. The third
 * launches the image editor with an output path. Saving runs on the AsyncTask thread pool through
 * SaveToCameraRoll, which routes each kind of URL into copyFileAndNotifyMediaScanner. Picker
 * results flow from the selector listener to onShowPhotos, which builds metadata on RNWorkThread
 * and then invokes the callback stored in mShowPhotoCallback on the UI thread.
 */
package com.brivitro.framework.zrn.modules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.GuardedAsyncTask;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.brivitro.explocker.AppContextHolder2;
import com.brivitro.explocker.Base64Decoder;
import com.brivitro.explocker.CacheKey;
import com.brivitro.explocker.Downloader;
import com.brivitro.explocker.EditCallback;
import com.brivitro.explocker.MediaType3;
import com.brivitro.explocker.OnResultCallback2;
import com.brivitro.explocker.PickErrorListener;
import com.brivitro.explocker.PickMode2;
import com.brivitro.explocker.PickerOptions2;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.imageeditor.core.ui.ImageEditActivity;
import com.brivitro.framework.zmas.window.api.util.BitmapUtils;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.thread.RNWorkThread;
import com.brivitro.framework.zrn.utils.CameraUtil;
import com.brivitro.framework.zrn.utils.RNUtil;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

@ReactModule(name = "")
public class RNPhotos extends LegoRNJavaModule {
    /**
     * Rejection code for an escaping album name, a failed album mkdirs and an unavailable export
     * directory.
     */
    private static final String ERROR_UNABLE_TO_LOAD = "E_UNABLE_TO_LOAD";
    /**
     * Used only when the media scanner reports no URI for the copied file.
     */
    private static final String ERROR_UNABLE_TO_SAVE = "E_UNABLE_TO_SAVE";

    public RNPhotos(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript reaches this module under this name.
        return "ZRNPhotos";
    }

    /**
     * GuardedAsyncTask hands uncaught exceptions to the React context's exception handler. The
     * promise is settled by the scan listener, a download error, one of the rejections in the copy
     * step, or the catch block in doInBackgroundGuarded.
     */
    public static class SaveToCameraRoll extends GuardedAsyncTask<Void, Void> {
        @SuppressLint("StaticFieldLeak")
        private final Context mContext;
        private final String mUrl;
        private final Promise mPromise;
        /**
         * Read for the "album" and "type" string keys when choosing the destination directory.
         */
        private final ReadableMap mOptions;

        public SaveToCameraRoll(ReactContext context, String url, ReadableMap options, Promise promise) {
            super(context.getExceptionHandler());
            mContext = context;
            mUrl = url;
            mPromise = promise;
            mOptions = options;
        }

        @Override
        public void doInBackgroundGuarded(Void... params) {
            try {
                // Chooses by scheme: http or https is downloaded first, a data:image/ URL is
                // decoded from base64, and any other string is treated as a filesystem path.
                if (mUrl.startsWith("http://") || mUrl.startsWith("https://")) {
                    // Download file from http
                    ZRNLog.d("RNPhotos, SaveToCameraRoll online url");
                    String fileName = mUrl.substring(mUrl.lastIndexOf("/"));
                    String filePath = CameraUtil.getCacheDirPath(BridgeUtil.appContext) + File.separator + fileName;
                    Downloader.INSTANCE.download(mUrl, filePath, new Downloader.DownloadCallback() {
                                @Override
                                public void onDownloadSuccess(File file) {
                                    ZRNLog.d("RNPhotos, SaveToCameraRoll onDownloadSuccess");
                                    // The copy reads the downloaded file, so the cache copy can
                                    // only be deleted after it returns.
                                    copyFileAndNotifyMediaScanner(file);
                                    // 删除缓存文件
                                    BridgeUtil.deletePath(file.getPath());
                                }

                                @Override
                                public void onDownloading(String filePath, long totalSize, long downSize) {

                                }

                                @Override
                                public void onError(int code, String msg) {
                                    ZRNLog.d("RNPhotos, SaveToCameraRoll onError code=" + code + " msg=" + msg);
                                    // Download failures reject with the downloader's message; the
                                    // code is only logged.
                                    mPromise.reject(new Exception(msg));
                                }
                            });
                } else if (mUrl.startsWith("data:image/")) {
                    // Deal with 'data:image/asdasdasd' url
                    ZRNLog.d("RNPhotos, SaveToCameraRoll base64");
                    // The decoded bitmap is written to a temporary edit-output file, because the
                    // copy step works only on files.
                    Bitmap bitmap = Base64Decoder.decode(mUrl);
                    String filePath = CameraUtil.createEditImageOutputPath(BridgeUtil.appContext);
                    CameraUtil.saveImage(bitmap, filePath);
                    // Recycled once saved, since only the written file is used from here on.
                    bitmap.recycle();
                    // The temporary file is removed only after the copy has read it.
                    copyFileAndNotifyMediaScanner(new File(filePath));
                    // 删除缓存文件
                    BridgeUtil.deletePath(filePath);
                } else {
                    // Copy local file directly
                    ZRNLog.d("RNPhotos, SaveToCameraRoll local file");
                    copyFileAndNotifyMediaScanner(new File(mUrl));
                }
            } catch (Exception e) {
                // Covers synchronous failures in every branch, such as a decode or saveImage
                // error, by rejecting the promise.
                e.printStackTrace();
                mPromise.reject(e);
            }
        }

        /**
         * Copies source into a public storage directory under a name that does not yet exist
         * there, then asks the media scanner to index the copy. The promise is resolved in the
         * scan listener, or rejected at the first check that fails.
         */
        private void copyFileAndNotifyMediaScanner(File source) {
            FileChannel inputChannel = null, outputChannel = null;
            try {
                File exportDir;
                // An empty album selects DCIM. Any other album selects Movies when type is "video"
                // and Pictures otherwise, and the album is then used as a subdirectory.
                boolean hasAlbum = !"".equals(mOptions.getString("album"));
                if (hasAlbum) {
                    boolean isVideo = "video".equals(mOptions.getString("type"));
                    exportDir = Environment.getExternalStoragePublicDirectory((isVideo
                            ? Environment.DIRECTORY_MOVIES
                            : Environment.DIRECTORY_PICTURES));
                } else {
                    exportDir = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                }

                if (hasAlbum) {
                    File baseDir = exportDir;
                    exportDir = new File(baseDir, mOptions.getString("album"));
                    // Canonical paths resolve ".." and links. An album such as "../x" that leaves
                    // the base directory is rejected, while one that resolves to the base itself
                    // is accepted.
                    String basePath = baseDir.getCanonicalPath();
                    String albumPath = exportDir.getCanonicalPath();
                    if (!albumPath.equals(basePath)
                            && !albumPath.startsWith(basePath + File.separator)) {
                        mPromise.reject(ERROR_UNABLE_TO_LOAD, "Invalid album name");
                        return;
                    }
                    // mkdirs is attempted only when the album directory is missing.
                    if (!exportDir.exists() && !exportDir.mkdirs()) {
                        mPromise.reject(
                                ERROR_UNABLE_TO_LOAD,
                                "Album Directory not created. Did you request WRITE_EXTERNAL_STORAGE?");
                        return;
                    }
                }

                // Also guards the DCIM case, where no directory is ever created here.
                if (!exportDir.isDirectory()) {
                    mPromise.reject(ERROR_UNABLE_TO_LOAD, "External media storage directory not available");
                    return;
                }
                File dest = new File(exportDir, source.getName());
                int n = 0;
                String fullSourceName = source.getName();
                String sourceName, sourceExt;
                // Splits at the last dot, so "photo.v2.jpg" becomes "photo.v2" and ".jpg". A name
                // without a dot gets an empty extension.
                if (fullSourceName.indexOf('.') >= 0) {
                    sourceName = fullSourceName.substring(0, fullSourceName.lastIndexOf('.'));
                    sourceExt = fullSourceName.substring(fullSourceName.lastIndexOf('.'));
                } else {
                    sourceName = fullSourceName;
                    sourceExt = "";
                }
                // createNewFile checks and creates in one step, so the name is claimed before any
                // data is written. If pic.jpg and pic_0.jpg both exist, the loop settles on
                // pic_1.jpg.
                while (!dest.createNewFile()) {
                    dest = new File(exportDir, sourceName + "_" + n + sourceExt);
                    n++;
                }
                inputChannel = new FileInputStream(source).getChannel();
                outputChannel = new FileOutputStream(dest).getChannel();
                // Copies the whole source, from position 0 to its current size, in a single
                // transferFrom call.
                outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
                // Closed before scanning so the scanner sees the complete file; the finally block
                // then skips these channels because isOpen is false.
                inputChannel.close();
                outputChannel.close();
                // Notify Media Scanner.
                MediaScannerConnection.scanFile(
                        mContext,
                        new String[]{dest.getAbsolutePath()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                // A null URI means the file was not added to the media store.
                                if (uri != null) {
                                    mPromise.resolve(uri.toString());
                                } else {
                                    mPromise.reject(ERROR_UNABLE_TO_SAVE, "Could not add image to gallery");
                                }
                            }
                        });
            } catch (IOException e) {
                mPromise.reject(e);
            } finally {
                // Closes channels still left open when an IOException interrupted the copy.
                if (inputChannel != null && inputChannel.isOpen()) {
                    try {
                        inputChannel.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                if (outputChannel != null && outputChannel.isOpen()) {
                    try {
                        outputChannel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @ReactMethod
    public void saveToCameraRoll(String tag, ReadableMap options, Promise promise) {
        ZRNLog.d("RNPhotos, saveToCameraRoll url=" + tag + " options=" + ReadableMapUtil.toJson(options));
        if (TextUtils.isEmpty(tag)) {
            promise.reject(new Exception("the url is empty"));
            return;
        }
        SaveToCameraRoll asyncTask = new SaveToCameraRoll(getContext(), tag, options, promise);
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Nullable
    private Callback mShowPhotoCallback;

    @ReactMethod
    public void showPhotos(final ReadableMap options, Callback callback) {
        ZRNLog.d("RNPhotos, showPhotos params=" + ReadableMapUtil.toJson(options));
        // Returns without ever invoking the callback when there is no activity or no options.
        if (getCurrentActivity() == null
                || options == null) {
            return;
        }
        mShowPhotoCallback = callback;
        // The picker is configured and opened on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // read but not applied to the picker
                ReadableMapUtil.getInt(options, "orderType", 0);
                ReadableMapUtil.getInt(options, "theme", 0);

                // 0 selects photos, 1 selects videos, and any other value selects both.
                int assetType =  ReadableMapUtil.getInt(options, "assetType", 0);
                int maxSelectCount = ReadableMapUtil.getInt(options, "maxSelectCount", 1);
                int rowCount =  ReadableMapUtil.getInt(options, "rowCount", 4);
                int startPosition =  ReadableMapUtil.getInt(options, "startPosition", 0);
                boolean canPreviewImage = ReadableMapUtil.getBoolean(options, "canPreviewImage", true);
                boolean showGetOriginalImage = ReadableMapUtil.getBoolean(options, "showGetOriginalImage", true);

                PhotoPermissionHelper helper = PhotoPermissionHelper.getInstance();
                PickerOptions2 pickerOptions = helper.selector;
                // A maxSelectCount of 0 gives maxCount 1 in SINGLE mode, while 5 gives MULTI mode
                // with a maxCount of 5.
                pickerOptions.maxCount = Math.max(maxSelectCount, 1);
                pickerOptions.selectionMode = maxSelectCount > 1 ? PickMode2.MULTI : PickMode2.SINGLE;
                // Values below 3 fall back to 4, so 2 becomes 4 and 3 stays 3.
                pickerOptions.spanCount = rowCount >= 3 ? rowCount : 4;
                pickerOptions.mediaType = assetType == 0
                        ? MediaType3.PHOTO
                        : assetType == 1
                        ? MediaType3.VIDEO
                        : MediaType3.ALL;
                // startPosition (1: camera first) is read but the picker has no camera-first option.
                pickerOptions.showCamera = canPreviewImage;
                pickerOptions.enableCompress = showGetOriginalImage;
                // selector belongs to the singleton helper, so these assignments replace any
                // listeners set by an earlier call.
                helper.selector.themeConfig = new OnResultCallback2() {
                    @Override
                    public void onResult(List<String> pathList, boolean isOriginalImage) {
                        ZRNLog.d("RNPhotos, SelectResultCallBack pathList=" + (pathList == null ? "" : pathList.toString()));
                        onShowPhotos(pathList);
                    }
                };
                // The listener only logs and always returns false.
                helper.selector.imageLoader = new PickErrorListener() {
                    @Override
                    public boolean onError(CacheKey code) {
                        // For MAX_COUNT the log message includes maxSelectCount; VIDEO_PLAY logs a
                        // playback message, and any other code is logged as is.
                        if (code == CacheKey.MAX_COUNT) {
                            ZRNLog.e("你最多只能选择" + maxSelectCount + "个图片或视频");
                        } else if (code == CacheKey.VIDEO_PLAY) {
                            ZRNLog.e("视频播放异常");
                        } else {
                            ZRNLog.e("异常问题：" + code);
                        }
                        return false;
                    }
                };
                helper.openPhotoSelect(getCurrentActivity());
            }
        });
    }

    /**
     * A null list is ignored and the callback is not invoked. Otherwise file metadata is read on
     * RNWorkThread, and the callback is invoked back on the UI thread.
     */
    private void onShowPhotos(@Nullable final List<String> pathList) {
        if (pathList == null) {
            return;
        }
        RNWorkThread.getInstance().run(new Runnable() {
            @Override
            public void run() {
                final WritableArray results = Arguments.createArray();
                for (String path : pathList) {
                    WritableMap rootParams = Arguments.createMap();
                    // Every entry is tagged "image", including files that are not recognized as
                    // images.
                    rootParams.putString("type", "image");
                    rootParams.putString("path", path);
                    if (BitmapUtils.isImageFile(path)) {
                        File file = new File(path);
                        // size[0] is the width and size[1] the height.
                        int[] size = RNUtil.getPictureSize(path);
                        rootParams.putInt("pixelWidth", size[0]);
                        rootParams.putInt("pixelHeight", size[1]);
                        // WritableMap has no long setter, so the long values are stored as
                        // doubles. lastModified is in epoch milliseconds and fills both dates,
                        // because java.io.File exposes only a modification time.
                        rootParams.putDouble("size", file.length());
                        rootParams.putDouble("creationDate", file.lastModified());
                        rootParams.putDouble("modificationDate", file.lastModified());
                    } else {
                        // Non-image files report zero for every dimension, the size and both
                        // dates.
                        rootParams.putInt("pixelWidth", 0);
                        rootParams.putInt("pixelHeight", 0);
                        rootParams.putDouble("size", 0);
                        rootParams.putDouble("creationDate", 0.0);
                        rootParams.putDouble("modificationDate", 0.0);
                    }
                    results.pushMap(rootParams);
                }
                RNPhotos.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read at this point, so whichever callback is stored when
                        // the results are ready receives them.
                        if (mShowPhotoCallback != null) {
                            mShowPhotoCallback.invoke(results);
                        }
                    }
                });
            }
        });
    }

    @ReactMethod
    public void editImage(String filePath, Callback callback) {
        ZRNLog.d("RNPhotos, editImage filePath=" + filePath);
        if (getCurrentActivity() == null
                || TextUtils.isEmpty(filePath)) {
            return;
        }
        // The output path is fixed before the editor starts, so the path reported on success is
        // the one the editor was told to write to.
        String tempPath = CameraUtil.createEditImageOutputPath(getCurrentActivity());
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The current activity and the edit callback are stored on the shared
                // AppContextHolder2 instance, and the intent below is started from
                // holder.activity.
                AppContextHolder2.instance.activity = getCurrentActivity();
                AppContextHolder2 holder = AppContextHolder2.instance;
                EditCallback editCallback = new EditCallback() {
                    @Override
                    public void onEditFinished() {
                        ZRNLog.d("RNPhotos, editImage onEditFinished tempPath=" + tempPath);
                        if (callback != null) {
                            callback.invoke(false, tempPath);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ZRNLog.d("RNPhotos, editImage onError code=" + code + " msg=" + msg);
                        if (callback != null) {
                            callback.invoke(true, "");
                        }
                    }
                };
                holder.decisionHolder = editCallback;
                try {
                    if (TextUtils.isEmpty(filePath) && holder.decisionHolder != null) {
                        editCallback.onError(0, "图片路径不能为空");
                    } else {
                        File file = new File(filePath);
                        // A missing file reports code 2 and returns before the editor is started.
                        if (!file.exists() && holder.decisionHolder != null) {
                            holder.decisionHolder.onError(2, "不存在该图片");
                            return;
                        }
                        Uri uri = Uri.fromFile(file);
                        // The editor receives the file URI as IMAGE_URI and the output path as
                        // IMAGE_SAVE_PATH.
                        Intent intent = new Intent(holder.activity, ImageEditActivity.class);
                        intent.putExtra("IMAGE_URI", uri);
                        intent.putExtra("IMAGE_SAVE_PATH", tempPath);
                        holder.activity.startActivity(intent);
                    }
                } catch (Throwable e) {
                    // Any throwable, for example one thrown by startActivity, is reported as code
                    // 1 with its message.
                    editCallback.onError(1, e.getMessage());
                }
            }
        });
    }
}
