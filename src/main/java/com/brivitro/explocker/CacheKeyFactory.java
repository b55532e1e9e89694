/*
 * Builds cache keys for image requests. Bitmap keys hold the source URI string, the resize,
 * rotation and decode options, and any postprocessor's cache key and class name. Encoded keys
 * leave both postprocessor parts null, and simple keys wrap only the URI string.
 */
package com.brivitro.explocker;

import android.net.Uri;

public class CacheKeyFactory implements KeyFactory {

  public static CacheKeyFactory instance;

  /**
   * Creates the shared instance lazily and is synchronized so concurrent first calls cannot build
   * two.
   */
  public static synchronized CacheKeyFactory getInstance() {
    if (instance == null) {
      instance = new CacheKeyFactory();
    }
    return instance;
  }

  public FetchContext createBitmapCacheKey(ImageRequest request, Object callerContext) {
    Postprocessor postprocessor = request.getPostprocessor();
    String postprocessorName = null;
    FetchContext postprocessCacheKey = null;
    // With no postprocessor, both postprocessor parts stay null, the same values
    // createEncodedCacheKey passes.
    if (postprocessor != null) {
      postprocessCacheKey = postprocessor.getPostprocessorCacheKey();
      postprocessorName = postprocessor.getClass().getName();
    }

    return new EncodedImageCacheKey(request.getSourceUri().toString(),
        request.getResizeOptions(), request.getRotationOptions(),
        request.getImageDecodeOptions(), postprocessCacheKey, postprocessorName, callerContext);
  }

  public FetchContext createEncodedCacheKey(ImageRequest request, Object callerContext) {
    return new EncodedImageCacheKey(
            request.getSourceUri().toString(),
            request.getResizeOptions(),
            request.getRotationOptions(),
            request.getImageDecodeOptions(),
            null,
            null,
            callerContext
    );
  }

  public FetchContext createSimpleCacheKey(ImageRequest request, Object callerContext) {
    Uri loadUri = request.getSourceUri();
    return new UrlPattern(loadUri.toString());
  }
}
