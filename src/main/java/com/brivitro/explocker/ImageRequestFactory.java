/*
 * Builds an ImageRequest from BoxingImageOptions: it picks one source URI from a web URL, an
 * existing local file or a resource id, then enables progressive rendering and local thumbnail
 * previews and adds resize options when both sizes are positive.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class ImageRequestFactory implements BoxingConfigSource {

    public Context context;
    public String filePath;
    public String cacheKey;

    // a resource id wins over a file path, a file path over a web URL
    public final ImageRequest createRequest(BoxingImageOptions options) {
        // Null options give a null request rather than an exception.
        if (options == null) {
            return null;
        }
        int width = options.width;
        int height = options.height;
        String uriString = options.uriString;
        Uri uriPath = null;
        // Any string starting with "http", https included, is parsed; other schemes leave uriPath
        // null at this point.
        if (!TextUtils.isEmpty(uriString) && (uriString.startsWith("https") || uriString.startsWith("http"))) {
            try {
                uriPath = Uri.parse(uriString);
            } catch (Exception e) {
                e.printStackTrace();
                // Parse failures are rethrown unchecked, carrying the caught exception's cause
                // rather than the exception itself.
                throw new RuntimeException("uriPath is null", e.getCause());
            }
        }
        String filePath = options.filePath;
        // The file replaces the web URI only when it exists on disk; a missing file keeps the
        // earlier URI.
        if (!TextUtils.isEmpty(filePath) && ExplockerUtils.fileExists(filePath)) {
            File file = new File(filePath);
            try {
                uriPath = Uri.fromFile(file);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("uriPath is null", e.getCause());
            }
        }
        int localResource = options.resourceId;
        // Zero or negative ids are ignored; for example resourceId 42 gives a res-scheme URI whose
        // path is "42".
        if (localResource > 0) {
            uriPath = new Uri.Builder().scheme("res")
                    .path(String.valueOf(localResource))
                    .build();
        }

        // If no source qualified, uriPath is still null when passed here.
        ImageRequestBuilder builder = ImageRequestBuilder.fromUri(uriPath);
        builder.progressiveRenderingEnabled = true;
        builder.localThumbnailPreviewsEnabled = true;
        // For example 200x0 gives no resize options, while 200x150 does.
        builder.resizeOptions = width > 0 && height > 0 ? new ResizeOptions(width, height) : null;
        ImageRequest request = builder.build();
        return request;
    }

}
