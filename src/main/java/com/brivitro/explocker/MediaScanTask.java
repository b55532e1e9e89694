/*
 * Scans photos and videos on the calling thread, groups both lists into media folders and hands
 * them to the callback. The scanners are built in the constructor from the given context.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.photo.media.scanner.PhotoScanner;
import com.brivitro.framework.photo.media.scanner.VideoScanner;
import com.brivitro.framework.photo.ui.PhotoSelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体扫描任务
 */
public class MediaScanTask implements Runnable {
    public Context context;
    public EmptyMarker3 callback;
    public PhotoScanner photoScanner;
    public VideoScanner videoScanner;

    public MediaScanTask(Context context, EmptyMarker3 callback) {
        this.context = context;
        this.callback = callback;
        photoScanner = new PhotoScanner(context);
        videoScanner = new VideoScanner(context);
    }

    @Override
    public void run() {
        // With no callback there is no one to deliver to, so the scan is skipped.
        if (callback == null) {
            return;
        }
        ArrayList photoInfos = new ArrayList<>();
        if (photoScanner != null) {
            photoInfos.addAll(photoScanner.scan());
        }

        ArrayList videoInfos = new ArrayList<>();
        if (videoScanner != null) {
            videoInfos.addAll(videoScanner.scan());
        }
        // Folders come from both lists; the callback must be a
        // PhotoSelectFragment.MediaScanCallback or the cast on delivery throws ClassCastException.
        List<MediaFolder> mediaFolders = BridgeUtil.buildMediaFolders(context, photoInfos, videoInfos);
        ((PhotoSelectFragment.MediaScanCallback) callback).onScanFinished(mediaFolders);
    }


}
