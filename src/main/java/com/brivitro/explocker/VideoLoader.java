/*
 * Scans videos and hands them, grouped into folders, to a scan callback; run does this work on
 * whichever thread calls it.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.photo.media.scanner.VideoScanner;
import com.brivitro.framework.photo.ui.PhotoSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoLoader implements Runnable {

    public VideoScanner scanner;
    public Context context;
    public EmptyMarker3 callback;

    public VideoLoader(Context context, EmptyMarker3 mediaScanCallback) {
        this.context = context;
        callback = mediaScanCallback;
        scanner = new VideoScanner(context);
    }

    @Override
    public void run() {
        // With no callback nothing is scanned; a null scanner still reports folders built from an
        // empty list.
        if(callback != null) {
            ArrayList medias = new ArrayList();
            if(scanner != null) {
                List videos = scanner.scan();
                medias.addAll(videos);
            }
            // The result is delivered through a cast to PhotoSelectFragment.MediaScanCallback, so
            // callback must implement that type or a ClassCastException is thrown.
            List folders = BridgeUtil.buildMediaFolders(context, null, medias);
            ((PhotoSelectFragment.MediaScanCallback) callback).onScanFinished(folders);
        }
    }
}
