/*
 * Exposes a Fresco-backed ReactImageView to React Native as ZRNImage and sends its source prop to
 * ImageLoader3. setSource drops null input and destroyed activities, then wraps setSourceInternal
 * so any exception is only printed. setSourceInternal maps resize to a scale type and picks a
 * placeholder. It then tries uri, base64, a local file path and finally a bundled drawable named
 * after the local value, stopping at the first that applies.
 */
package com.brivitro.framework.zrn.components.brick;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.image.ReactImageView;
import com.brivitro.explocker.Base64Decoder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.components.LegoRNViewManager;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;
import com.brivitro.framework.zrn.utils.ZRNResourceUtil;

import java.io.File;
import java.util.Locale;

public class ZRNImage extends LegoRNViewManager<ReactImageView> {
    @Override
    @NonNull
    public String getName() {
        return "ZRNImage";
    }

    @ReactProp(name = "source")
    public void setSource(ReactImageView imageView, ReadableMap source) {
        ZRNLog.d("ZRNImage, source data=" + (source != null ? ReadableMapUtil.toJson(source) : ""));
        if (source == null) return;
        Context context = imageView.getContext();
        if (checkActivityDestroyed(context)) {
            return;
        }
        try {
            setSourceInternal(context, imageView, source);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setSourceInternal(Context context, ReactImageView imageView, ReadableMap source) {
        // resize defaults to cover; a value other than cover, contain or stretch leaves the view's
        // current scale type unchanged.
        String resize = ReadableMapUtil.getString(source, "resize", "cover");
        if ("cover".equals(resize)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if ("contain".equals(resize)) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if ("stretch".equals(resize)) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        Drawable placeholderDrawable = null;
        String placeholderImage = ReadableMapUtil.getString(source, "placeholderImage", "");
        if (placeholderImage != null && !placeholderImage.isEmpty()) {
            // Slashes become underscores so a path-like name can match a resource name, e.g.
            // "img/empty" becomes "img_empty". If no drawable is found, the spinner default below
            // is used.
            placeholderImage = placeholderImage.replaceAll("/", "_");
            placeholderDrawable = ZRNResourceUtil.INSTANCE.getDrawable(context, placeholderImage);
        }
        if (placeholderDrawable == null) {
            // 设置默认的占位图
            placeholderDrawable = new CircularProgressDrawable(context);
        }
        String uri = ReadableMapUtil.getString(source, "uri");
        // A non-empty uri wins even when base64 or local are also set.
        if (!TextUtils.isEmpty(uri)) {
            ImageLoader3.with(context).load(uri).placeholder(placeholderDrawable).into(imageView);
            return;
        }
        String base64 = ReadableMapUtil.getString(source, "base64");
        if (!TextUtils.isEmpty(base64)) {
            // The base64 text is decoded first, and the decoded value is what ImageLoader3 loads.
            ImageLoader3.with(context).load(Base64Decoder.decode(base64)).placeholder(placeholderDrawable).into(imageView);
            return;
        }
        String local = ReadableMapUtil.getString(source, "local");
        // local is first treated as a file path; it reaches the resource lookup below only when no
        // such file exists.
        if (BridgeUtil.fileExists(local)) {
            Uri pictureUri = Uri.fromFile(new File(local));
            ImageLoader3.with(context).load(pictureUri).placeholder(placeholderDrawable).into(imageView);
            return;
        }
        // The resource name is the local value with slashes replaced and lowercased, e.g.
        // "Icons/Back" becomes "icons_back".
        String resourceName = local.replaceAll("/", "_").toLowerCase(Locale.ROOT);
        int drawableId = ZRNResourceUtil.INSTANCE.getDrawableResourceId(context, resourceName);
        // An id of 0 means no drawable with that name exists, so nothing is loaded and only an
        // error is logged.
        if (drawableId != 0) {
            ImageLoader3.with(context).load(drawableId).placeholder(placeholderDrawable).into(imageView);
        } else {
            ZRNLog.e("RNImage, load failure because " + local + " no found");
        }
    }

    @Override
    @NonNull
    public ReactImageView createViewInstance(@NonNull ThemedReactContext context) {
        // The arguments are the context, a new Fresco controller builder, no global image-load
        // listener, and the context again as the caller context.
        return new ReactImageView(
                context,
                Fresco.newDraweeControllerBuilder(),
                null,
                context
        );
    }
}
