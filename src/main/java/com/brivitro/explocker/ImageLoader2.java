/*
 * Loads a bitmap for a path, keyed by the MD5 of the path. A cached entry whose file still exists
 * is decoded directly; a stale entry is removed and the load retried. Otherwise an existing local
 * file is decoded and cached, or the path is downloaded under external storage and the result is
 * cached and decoded. Results reach the caller only through the callback.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.network.callback.DownLoadCallBack;

import java.io.File;

/**
 * 图片加载器
 */
public class ImageLoader2 {

    public static ImageLoader2 INSTANCE = new ImageLoader2();

    /**
     * 开始加载图片
     */
    public void loadImage(String path, ImageLoadCallback callback) {
        final String tag = BridgeUtil.md5(path);
        // An empty hash ends the load silently, with no callback at all.
        if(TextUtils.isEmpty(tag)) {
            return;
        }
        if (StringUtils.isCached(tag)) {
            String localPath = StringUtils.getCachePath(tag);
            File file = new File(localPath);
            if(!file.exists()) {
                // Dropping the stale entry before retrying lets the retry look the image up again
                // from the path.
                StringUtils.removeCache(tag);

                loadImage(path, callback);
            }else {
                // 加载图片
                callback.onSuccess(BitmapFactory.decodeFile(file.getPath()));
            }

        } else {
            File file = new File(path);
            if (file.exists()) {
                // BitmapFactory.decodeFile returns null for an undecodable file, so onSuccess may
                // receive null.
                callback.onSuccess(BitmapFactory.decodeFile(file.getPath()));
                StringUtils.saveCache(tag, file.getPath());
            } else {
                // onStart fires only on this download path, never for cached or local files.
                callback.onStart();
                ZNet.downLoad()
                        .url(path)
                        .execute(new DownLoadCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/imageviewer", tag) {
                            @Override
                            public void onError(Exception e) {
                                callback.onFail(e.getMessage());
                            }

                            @Override
                            public void onProgress(float progress, long total) {
                               callback.onProgress2(progress);
                            }

                            @Override
                            public void onResponse(Object response) {
                                File downloaded = (File) response;
                                StringUtils.saveCache(tag,  downloaded.getPath());
                                callback.onSuccess(BitmapFactory.decodeFile(downloaded.getPath()));
                            }
                        });
            }
        }
    }

    /**
     * 图片加载器回调接口
     */
    public interface ImageLoadCallback {
        void onFail(String message);

        void onSuccess(Bitmap bitmap);

        void onStart();

        void onProgress2(float progress);
    }
}
