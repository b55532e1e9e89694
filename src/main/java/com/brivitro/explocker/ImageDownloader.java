/*
 * Resolves a media path to a local file for a player callback. It tries, in order, a cached path
 * stored under a key derived from the path, the path itself as a local file, and finally a
 * download. On Wi-Fi the download starts at once. On other networks a confirmation dialog is built
 * first, and cancelling reports "cancel" through onVideoLoading. Local and downloaded files are
 * recorded in the StringUtils store, so later calls take the cached branch.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.network.callback.DownLoadCallBack;
import com.brivitro.framework.zdialog.ZTPDialog;

import java.io.File;

public class ImageDownloader {

    public static ImageDownloader instance = new ImageDownloader();

    /**
     * The callback must be an VideoPlayerListener2 or the casts throw. An empty file name returns
     * without any callback.
     */
    public void loadImage(final String imagePath, final ImageCallback callback) {
        // The key is whatever BridgeUtil.md5 returns for the path. Every cache read and write in
        // this class uses it.
        final String fileName = BridgeUtil.md5(imagePath);
        if (TextUtils.isEmpty(fileName)) return;
        if (StringUtils.hasKey(fileName)) {
            String imagePathKey = StringUtils.getValue(fileName);
            File imageFile = new File(imagePathKey);
            // A cached entry whose file no longer exists is removed, and the whole lookup is
            // repeated so it can move on to the local-file check and the download.
            if (!imageFile.exists()) {
                StringUtils.removeKey(fileName);
                loadImage(imagePath, callback);
            } else {
                ((VideoPlayerListener2) callback).onVideoReady(imageFile.getPath());
            }
            return;
        }
        // An existing local path is reported and stored under the key, so the next call for it
        // takes the cached branch.
        File imageFile = new File(imagePath);
        if (imageFile.exists()) {
            ((VideoPlayerListener2) callback).onVideoReady(imageFile.getPath());
            StringUtils.putValue(fileName, imageFile.getPath());
            return;
        }
        // The activity held by AppConfig3 is used for both the network check and the dialog, so
        // one must be set before this runs.
        final AppCompatActivity activity = AppConfig3.getInstance().activity;
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Having no active network counts the same as a non-Wi-Fi network and leads to the dialog.
        boolean isWifiConnected = networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        if (isWifiConnected) {
            downloadImage(fileName, imagePath, callback);
        } else {
            ZTPDialog.Builder builder = new ZTPDialog.Builder(activity);
            builder.params.contentText = activity.getResources().getString(StringIds.tips_not_wifi);
            builder.setNegativeButton(activity.getResources().getString(StringIds.tips_not_wifi_cancel), new BaseDialog2.ConfirmDialogClickListener() {
                @Override public void onClick(BaseDialog2 dialog) {
                    dialog.dismiss();
                    ((VideoPlayerListener2) callback).onVideoLoading("cancel");
                }
            });
            // Confirming dismisses the dialog and starts the same download that the Wi-Fi path
            // uses.
            builder.setPositiveButton(activity.getResources().getString(StringIds.tips_not_wifi_confirm), new BaseDialog2.ConfirmDialogClickListener() {
                @Override public void onClick(BaseDialog2 dialog) {
                    dialog.dismiss();
                    downloadImage(fileName, imagePath, callback);
                }
            });
            builder.create();
        }

    }

    public final void downloadImage(final String fileName, String videoPath, final ImageCallback callback) {
        // The file is saved under an imageviewer folder on external storage, with the key as its
        // file name.
        String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/imageviewer";
        VideoPlayerListener2 handler = (VideoPlayerListener2) callback;
        // The preview is hidden and the loading view shown before the request starts, so progress
        // updates land in a visible view.
        handler.player.preview.setVisibility(View.GONE);
        handler.player.loadingView.setVisibility(View.VISIBLE);
        ZNet.downLoad().url(videoPath).execute(new DownLoadCallBack(downloadPath, fileName) {
            @Override public void onError(Exception e) {
                ((VideoPlayerListener2) callback).onVideoLoading(e.getMessage());
            }

            @Override public void onProgress(float progress, long total) {
                ((VideoPlayerListener2) callback).player.loadingView.setProgerss(progress);
            }

            // The response is cast to File, and its path is stored under the key before the player
            // is told it is ready.
            @Override public void onResponse(Object response) {
                File file = (File) response;
                StringUtils.putValue(fileName, file.getPath());
                ((VideoPlayerListener2) callback).onVideoReady(file.getPath());
            }
        });
    }

    public interface ImageCallback {
    }

}
