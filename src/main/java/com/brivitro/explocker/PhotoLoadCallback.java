/*
 * Drives a PhotoView2 through one image load. It shows the progress view on start and forwards
 * each progress value. On success it sets the bitmap and then hides the progress view. On failure
 * it only hides the progress view.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.view.View;

import com.brivitro.framework.imageviewer.adapter.holder.PhotoViewHolder;
import com.brivitro.framework.imageviewer.widgets.PhotoView2;

public class PhotoLoadCallback implements ImageDownloader.ImageLoadCallback {

    public final PhotoView2 photoView;

    public PhotoLoadCallback(PhotoViewHolder holder, PhotoView2 photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onStart() {
        photoView.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress2(float progress) {
        this.photoView.setProgerss(progress);
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        this.photoView.setImageBitmap(bitmap);
        this.photoView.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String cause) {
        // The cause is ignored and no bitmap is set, so the view keeps whatever image it showed
        // before.
        this.photoView.progressView.setVisibility(View.GONE);
    }
}
