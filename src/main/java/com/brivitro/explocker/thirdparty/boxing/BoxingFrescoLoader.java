/*
 * Loads local images into ImageViews through the image pipeline from FrescoInitializer, delivering
 * results on the UiExecutors executor. loadImage builds a request for a file URI, optionally
 * resized, and hands it to an ImageLoadSubscriber. loadImageWithOptions instead packs the url and
 * size into BoxingImageOptions and, only when BoxingConfigHolder has a source, lets that source
 * build the request and a FrescoBitmapSubscriber receive the result. createDrawable turns a
 * decoded ImageSource into a Drawable, handling bitmaps directly and any other kind through a
 * factory from ImageLoaderHolder's cache factory. The constructor keeps nothing from its Context.
 */
package com.brivitro.explocker.thirdparty.boxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivitro.explocker.AbstractDataSource;
import com.brivitro.explocker.BitmapImageSource;
import com.brivitro.explocker.BoxingConfigHolder;
import com.brivitro.explocker.BoxingConfigSource;
import com.brivitro.explocker.BoxingImageOptions;
import com.brivitro.explocker.CacheFactory;
import com.brivitro.explocker.CloseableReference;
import com.brivitro.explocker.DrawableFactory;
import com.brivitro.explocker.DrawableWrapper;
import com.brivitro.explocker.FrescoBitmapSubscriber;
import com.brivitro.explocker.FrescoInitializer;
import com.brivitro.explocker.ImageCallback;
import com.brivitro.explocker.ImageLoadSubscriber;
import com.brivitro.explocker.ImageLoader4;
import com.brivitro.explocker.ImageLoaderHolder;
import com.brivitro.explocker.ImageRequest;
import com.brivitro.explocker.ImageRequestBuilder2;
import com.brivitro.explocker.ImageRequestFactory;
import com.brivitro.explocker.ImageSource;
import com.brivitro.explocker.LoadCallback;
import com.brivitro.explocker.ProgressFuture;
import com.brivitro.explocker.ResizeOptions;
import com.brivitro.explocker.RotationDrawable;
import com.brivitro.explocker.UiExecutors;

import java.util.Objects;

public class BoxingFrescoLoader implements ImageLoader4 {

  public BoxingFrescoLoader(@NonNull Context context) {
  }

  @Override
  public void loadImage(@NonNull ImageView v, @NonNull String url, int width, int height, LoadCallback callback) {
    ImageRequestBuilder2 builder = ImageRequestBuilder2.fromUri(Uri.parse("file://" + url));
    // Resizing applies only when both sides are positive; if either is 0 or negative, the image is
    // requested without ResizeOptions.
    if (width > 0 && height > 0) {
      builder.resizeOptions = new ResizeOptions(width, height);
    }

    ImageRequest imageRequest = builder.build();
    ProgressFuture<CloseableReference<ImageSource>> dataSource = FrescoInitializer.getImagePipeline().fetchDecodedImage(imageRequest, null, ImageRequest.RequestLevel.FULL_FETCH, null);
    // The subscriber gets this loader, the target view and the caller's callback, and it is
    // subscribed on the UiExecutors instance.
    ImageLoadSubscriber subscriber = new ImageLoadSubscriber(this, v, callback);
    ((AbstractDataSource) dataSource).subscribe(subscriber, UiExecutors.getInstance());
  }

  @Override
  public void loadImageWithOptions(@NonNull ImageView v, @NonNull String url, int width, int height) {
    BoxingConfigHolder holder = BoxingConfigHolder.getInstance();
    BoxingImageOptions.Builder optionsBuilder = new BoxingImageOptions.Builder();
    optionsBuilder.url = url;
    optionsBuilder.type = 1;
    optionsBuilder.height = height;
    optionsBuilder.width = width;
    optionsBuilder.callback =
        new ImageCallback() {
        };
    BoxingImageOptions options = new BoxingImageOptions(optionsBuilder);
    BoxingConfigSource source = holder.source;
    // With no configured source, no request is made and the view is left untouched.
    if (source != null) {
      // The configured source must also be an ImageRequestFactory, or this cast throws
      // ClassCastException.
      ImageRequestFactory requestFactory = (ImageRequestFactory) source;
      ImageRequest imageRequest = requestFactory.createRequest(options);
      ImageCallback callback = options.callback;
      ProgressFuture<CloseableReference<ImageSource>> dataSource = FrescoInitializer.getImagePipeline().fetchDecodedImage(imageRequest, requestFactory.context);
      // The same options object fills two parameters of the subscriber.
      FrescoBitmapSubscriber subscriber = new FrescoBitmapSubscriber(requestFactory, options, options, callback);
      ((AbstractDataSource) dataSource).subscribe(subscriber, UiExecutors.getInstance());
    }
  }

  public static Drawable createDrawable(BoxingFrescoLoader boxingFrescoLoader, Context context, ImageSource imageSource) {
    // Throws NullPointerException for a null loader, though the loader is not used further.
    Objects.requireNonNull(boxingFrescoLoader);
    if (imageSource instanceof BitmapImageSource) {
      BitmapImageSource bitmapImage = (BitmapImageSource) imageSource;
      Bitmap bitmap = bitmapImage.bitmap;
      Drawable drawable;
      // With a context, the drawable gets the context's resources and can be themed; without one,
      // it is built with null resources.
      if (context != null) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable = bitmapDrawable;
        // canApplyTheme and applyTheme exist only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && bitmapDrawable.canApplyTheme()) {
          bitmapDrawable.applyTheme(context.getTheme());
        }
      } else {
        drawable = new BitmapDrawable(null, bitmap);
      }

      // Both 0 and -1 leave the drawable unwrapped; for example, a rotation of 90 wraps it in a
      // RotationDrawable.
      if (bitmapImage.rotation != 0 && bitmapImage.rotation != -1) {
        drawable = new RotationDrawable(drawable, bitmapImage.rotation, 0);
      }

      return drawable;
    }
    // Non-bitmap sources need a factory; a null cache factory, a null factory or a null drawable
    // all end in the exception below.
    DrawableFactory factory = null;
    CacheFactory cacheFactory = ImageLoaderHolder.getInstance().getCacheFactory();
    if (cacheFactory != null) {
      factory = cacheFactory.createBitmapLoader(context);
    }

    DrawableWrapper drawable = null;
    if (factory != null) {
      drawable = (DrawableWrapper) factory.createDrawable(imageSource);
    }

    if (drawable != null) {
      return drawable;
    }

    throw new UnsupportedOperationException("Unrecognized image class: " + imageSource);
  }

}
