/*
 * Runnable that scans for photos, groups them into media folders and hands the folders to the scan
 * callback on whichever thread runs it.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.photo.media.scanner.PhotoScanner;
import com.brivitro.framework.photo.ui.PhotoSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoLoadTask implements Runnable {

    public Context context;

    public PhotoScanner scanner;

    public EmptyMarker3 callback;

    public PhotoLoadTask(Context context, EmptyMarker3 callback) {
        this.context = context;
        this.callback = callback;
        this.scanner = new PhotoScanner(context);
    }

    @Override
    public void run() {
        // With no callback, nothing is scanned. With no scanner, an empty list is still grouped
        // and delivered.
        if (callback != null) {
            final ArrayList photos = new ArrayList<>();
            if (scanner != null) {
                photos.addAll(scanner.scan());
            }
            // The folder list goes to the callback, which is cast to
            // PhotoSelectFragment.MediaScanCallback.
            List<MediaFolder> folders = BridgeUtil.buildMediaFolders(context, photos, null);
            ((PhotoSelectFragment.MediaScanCallback) callback).onScanFinished(folders);
        }
    }

}
