/*
 * React Native view manager registered as "ZImage". setSource filters out null input and destroyed
 * activities and swallows exceptions; setSourceInternal does the work. It first sets the scale
 * type from the resize key and picks a placeholder. It then loads the first non-empty source in
 * this order: uri, base64, local as an existing file path, local as a drawable resource name. Only
 * one load is started per call, and a missing source is logged as an error rather than thrown.
 */
package com.brivitro.framework.zrn.components;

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
import com.brivitro.framework.zrn.utils.ReadableMapUtil;
import com.brivitro.framework.zrn.utils.ZRNResourceUtil;

import java.io.File;
import java.util.Locale;

public class RNImage extends LegoRNViewManager<ReactImageView> {

    @ReactProp(name = "source")
    public void setSource(ReactImageView view, ReadableMap source) {
        ZRNLog.d("RNImage, source data=" + (source != null ? ReadableMapUtil.toJson(source) : ""));

        if (source == null) {
            return;
        }

        Context context = view.getContext();
        if (checkActivityDestroyed(context)) {
            return;
        }

        try {
            setSourceInternal(context, view, source);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSourceInternal(Context context, ReactImageView view, ReadableMap source) {
        // Defaults to "cover" when absent; a value other than cover, contain or stretch leaves the
        // view's current scale type unchanged.
        String resizeMode = ReadableMapUtil.getString(source, "resize", "cover");
        if ("cover".equals(resizeMode)) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if ("contain".equals(resizeMode)) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if ("stretch".equals(resizeMode)) {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        Drawable placeholderDrawable = null;
        String placeholderImage = ReadableMapUtil.getString(source, "placeholderImage", "");
        if (placeholderImage != null && !placeholderImage.isEmpty()) {
            // Slashes become underscores to form a resource name, e.g. "img/empty" becomes
            // "img_empty"; unlike the local lookup below, case is kept.
            String placeholderImageResourceName = placeholderImage.replaceAll("/", "_");
            placeholderDrawable = ZRNResourceUtil.INSTANCE.getDrawable(context, placeholderImageResourceName);
        }
        // Falls back to a progress spinner when no placeholder name was given or the drawable
        // lookup returned null.
        if (placeholderDrawable == null) {
            placeholderDrawable = new CircularProgressDrawable(context);
        }
        String uri = ReadableMapUtil.getString(source, "uri");
        // Each source branch returns after starting its load, so when several keys are set, uri
        // beats base64 and base64 beats local.
        if (!TextUtils.isEmpty(uri)) {
            ImageLoader3.with(context).load(uri).placeholder(placeholderDrawable).into(view);
            return;
        }
        String base64 = ReadableMapUtil.getString(source, "base64");
        if (!TextUtils.isEmpty(base64)) {
            // The string is decoded to image bytes first, and the loader receives those bytes
            // instead of a URL.
            ImageLoader3.with(context).load(Base64Decoder.decode(base64)).placeholder(placeholderDrawable).into(view);
            return;
        }
        String local = ReadableMapUtil.getString(source, "local");
        // Reached only when uri, base64 and local are all empty.
        if (TextUtils.isEmpty(local)) {
            ZRNLog.e("RNImage, load failure because " + local + " no found");
            return;
        }
        // An existing disk path such as "/sdcard/a.png" is loaded through a file Uri before any
        // resource lookup.
        if (BridgeUtil.fileExists(local)) {//磁盘文件
            Uri fileUri = Uri.fromFile(new File(local));
            ImageLoader3.with(context).load(fileUri).placeholder(placeholderDrawable).into(view);
            return;
        }
        // Otherwise local is treated as a resource path: "Icons/Back" becomes "icons_back",
        // lower-cased with Locale.ROOT so the result does not depend on the device language.
        String drawableResourceName = local.replaceAll("/", "_").toLowerCase(Locale.ROOT);
        int drawableResourceId = ZRNResourceUtil.INSTANCE.getDrawableResourceId(context, drawableResourceName);
        // A resource id of 0 means no drawable by that name was found, which is logged as an error
        // instead of loading.
        if (drawableResourceId != 0) {//drawable资源
            ImageLoader3.with(context).load(drawableResourceId).placeholder(placeholderDrawable).into(view);
        } else {
            ZRNLog.e("RNImage, load failure because " + local + " no found");
        }


    }

    @NonNull
    @Override
    public String getName() {
        return "ZImage";
    }

    @NonNull
    @Override
    public ReactImageView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new ReactImageView(reactContext, Fresco.newDraweeControllerBuilder(), null, reactContext);
    }
}
