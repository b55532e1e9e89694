/*
 * Handles a WebView download request by passing the URL to any activity that can view it, instead
 * of downloading inside the app. Parse and launch failures are caught and dropped, so a bad URL or
 * a missing handler app makes the download do nothing.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.alipay.sdk.widget.e;

public class ExternalDownloadListener implements DownloadListener {

    private final Context context;

    public ExternalDownloadListener(e widget, Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        final Uri uri;
        try {
            uri = Uri.parse(url);
        } catch (Throwable ex) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is required when starting an activity from a Context that is not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable ex) {
        }
    }
}
