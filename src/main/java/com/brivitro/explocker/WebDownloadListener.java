/*
 * Hands a page's downloads to another app as a view intent, so the web view itself downloads
 * nothing.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;
import com.brivitro.framework.webapp.WebFragment;

/**
 * A download the page starts goes to the system's browser.
 */
public final class WebDownloadListener implements DownloadListener {
    public final WebFragment fragment;

    public WebDownloadListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // If the fragment is detached, the download is dropped without any notice.
        if (fragment.getActivity() != null) {
            try {
                fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // This catches a failed parse of a null URL and the case where no app takes the
                // intent; both are only logged.
                e.printStackTrace();
            }
        }
    }
}
