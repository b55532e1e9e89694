/*
 * React Native view manager registered as "AvatarImage". It creates Fresco-backed ReactImageView
 * instances. When the params prop arrives, it loads the avatar string through ImageLoader3 with
 * corners rounded by 16dp.
 */
package com.brivitro.framework.zrn.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.image.ReactImageView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

public class RNAvatarImage extends LegoRNViewManager<ReactImageView> {

    @ReactProp(name = "params")
    public void setParams(ReactImageView view, ReadableMap params) {
        // Logs the params as JSON before any checks, so null or rejected params still leave a
        // trace.
        ZRNLog.d("RNAvatarImage, params data=" + (params != null ? ReadableMapUtil.toJson(params) : ""));
        // Null params loads nothing and leaves the view as it was.
        if (params == null) {
            return;
        }
        String avatar = ReadableMapUtil.getString(params, "avatar");
        Context context = view.getContext();
        // Skips loading when checkActivityDestroyed from the base class reports the hosting
        // activity as gone.
        if (checkActivityDestroyed(context)) {
            return;
        }
        // Any exception from building or applying the request is printed and swallowed, so a bad
        // avatar does not propagate out of the prop setter.
        try {
            RequestBuilder<Drawable> requestBuilder = ImageLoader3.with(context).load(avatar);
            // The radius is given in dp and converted to pixels so the corner looks the same
            // across screen densities.
            RoundedCorners transformation = new RoundedCorners(BridgeUtil.dpToPx(16.0F));//圆角度数16dp
            requestBuilder.apply(RequestOptions.bitmapTransform(transformation)).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String getName() {
        return "AvatarImage";
    }

    @NonNull
    @Override
    public ReactImageView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new ReactImageView(reactContext, Fresco.newDraweeControllerBuilder(), null, reactContext);
    }
}
