/*
 * Forwards a click on a photo view to the photo click callback held by that view's listener,
 * passing the listener's position and the view.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.imageviewer.widgets.PhotoView2;

public class PhotoClickListener implements View.OnClickListener {
    public final PhotoView2 photoView;

    public PhotoClickListener(PhotoView2 photoView) {
        this.photoView = photoView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Both reads cast the view's listener to PhotoListener, so a listener of any other type
        // throws ClassCastException.
        PhotoView2 photoView = this.photoView;
        ((PhotoListener) photoView.listener).clickListener.onPhotoClick(((PhotoListener) photoView.listener).position, photoView);
    }
}
