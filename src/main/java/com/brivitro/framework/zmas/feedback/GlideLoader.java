/*
 * Loads an image url into an ImageView through ImageLoader3, using the view's own context.
 */
package com.brivitro.framework.zmas.feedback;

import android.widget.ImageView;

import com.brivitro.explocker.ImageLoader3;

public class GlideLoader {

    public void load(ImageView imageView, String url) {
        ImageLoader3.withContext(imageView.getContext()).load(url).into(imageView);
    }
}
