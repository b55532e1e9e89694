/*
 * Listens to Fresco image loads for a boxing image view. On failure it shows the broken-image
 * drawable; when the final image is set for an existing local file, it clears the view's bitmap.
 * Both handlers read the callback and image path from the shared BoxingImageOptions and stop early
 * when the options or callback are missing.
 */
package com.brivitro.explocker;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;

import com.brivitro.explocker.thirdparty.boxing.BoxingFrescoLoader$ImageCallback;

import java.io.File;

public class FrescoImageListener extends BaseControllerListener {

    public BoxingImageOptions controller;

    public FrescoImageListener(BoxingImageOptions controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // Without options, onFailure returns before calling the superclass.
        if (controller == null) {
            return;
        }
        super.onFailure(id, throwable);
        ImageLoadListener callback = controller.callback;
        if (callback == null) {
            return;
        }
        ((BoxingFrescoLoader$ImageCallback) callback).val$imageView.setImageResource(R.drawable.ic_boxing_broken_image);
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // The image info is cast once, and the cast value is passed to the superclass.
        ImageInfo imageinfo = (ImageInfo) imageInfo;
        super.onFinalImageSet(id, imageinfo, animatable);
        if (controller != null && controller.callback != null) {
            // Only a non-empty path that resolves to an existing file reaches the view update.
            if (!TextUtils.isEmpty(controller.imagePath)) {
                File file = FileHelper.getFile(controller.imagePath);
                if (file != null && file.exists()) {
                    ImageLoadListener callback = controller.callback;
                    file.getAbsolutePath();
                    imageinfo.getWidth();
                    imageinfo.getHeight();
                    ((BoxingFrescoLoader$ImageCallback) callback).val$imageView.setImageBitmap(null);
                }
            }
        }
    }

}
