package com.brivitro.framework.zrn.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.image.ReactImageView;
import com.brivitro.explocker.bf;
import com.brivitro.explocker.fh;
import com.brivitro.explocker.k9;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.explocker.p9;
import com.brivitro.explocker.vn;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

public class RNAvatarImage extends LegoRNViewManager<ReactImageView> {

    @ReactProp(name = "params")
    public void setParams(ReactImageView view, ReadableMap params) {
        // A null params is logged as an empty string before the early return.
        ZRNLog.d("RNAvatarImage, params data=" + (params != null ? ReadableMapUtil.toJson(params) : ""));
        if (params == null) {
            return;
        }
        String avatar = ReadableMapUtil.getString(params, "avatar");
        Context context = view.getContext();
        // No load is started when checkActivityDestroyed reports true for the view's context.
        if (checkActivityDestroyed(context)) {
            return;
        }
        // Any exception from loading is printed and swallowed, so a bad avatar value does not
        // break the React prop update.
        try {
            p9<Drawable> requestBuilder = k9.kusipää(context).m(avatar);
            // The radius is converted from dp to pixels for the current screen before the
            // transformation is built.
            bf transformation = new bf(BridgeUtil.dp2px(16.0F));//圆角度数16dp
            requestBuilder.C_2(new fh().x(transformation, true)).G(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String getName() {
        // React Native looks up the view manager by this name, so the JS side must use
        // "AvatarImage".
        return "AvatarImage";
    }

    @NonNull
    @Override
    public ReactImageView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new ReactImageView(reactContext, vn.くそったれ(), null, reactContext);
    }
}
