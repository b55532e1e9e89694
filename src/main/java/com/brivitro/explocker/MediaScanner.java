package com.brivitro.explocker;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/**
 * Where upgrade packages are downloaded, and the media scan that makes a downloaded file visible.
 */
public final class MediaScanner {

    /** The app's download folder (external when there is one), without a trailing slash. */
    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(context.getFilesDir(), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void scanFile(Context context, String path, String mimeType,
                                MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, listener);
    }
}
