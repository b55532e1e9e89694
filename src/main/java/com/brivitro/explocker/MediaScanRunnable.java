/*
 * Asks the media scanner, by broadcast from the host dialog's activity, to scan the file through
 * its file-scheme Uri, then shows the save_album message to the user.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class MediaScanRunnable implements Runnable {
    public final ImageShareDialog host;
    public final File file;

    @Override
    public final void run() {
        this.host.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
        this.host.activity.showMessage(StringRes2.save_album);
    }

    public MediaScanRunnable(ImageShareDialog imageShareDialog, File file) {
        this.host = imageShareDialog;
        this.file = file;
    }
}
