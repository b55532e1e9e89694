package com.brivitro.framework.zrn.components.brick;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.KotlinIntrinsics;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.components.LegoRNViewManager;
import com.brivitro.framework.zrn.components.brick.view.ZRNMosaicsRoundCircleImageView;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;
import com.brivitro.framework.zrn.utils.ZRNMakeRandomPhoto;

public class ZRNAvatarImage extends LegoRNViewManager<ZRNMosaicsRoundCircleImageView> {
    /**
     * With a non-empty nickName, ZRNMakeRandomPhoto draws a 42dp by 42dp drawable from it, with
     * 14sp text in #ffffff and a show count of 2. A null or empty nickName instead gets a flat
     * #E7EBF1 square of the same size.
     */
    public final Drawable createDefaultAvatarDrawable(Context context, String nickName) {
        Drawable placeholder;
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        if (!TextUtils.isEmpty(nickName)) {
            placeholder = new ZRNMakeRandomPhoto()
                    .setWidth(BridgeUtil.dpToPx(42.0F))
                    .setHeight(BridgeUtil.dpToPx(42.0F))
                    .setTxtSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, context.getResources().getDisplayMetrics()))
                    .setTxtColor(Color.parseColor("#ffffff"))
                    .setShowNum(2)
                    .makeRandomPhotoDrawable(nickName);
        } else {
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#E7EBF1"));
            placeholder = colorDrawable;
            int dp = BridgeUtil.dpToPx(42.0F);
            // A ColorDrawable has no intrinsic size, so its bounds are set explicitly; if
            // dpToPx(42) gives 126, the bounds are (0, 0, 126, 126).
            colorDrawable.setBounds(0, 0, dp, dp);
        }
        return placeholder;
    }

    @ReactProp(name = "params")
    public void setParams(ZRNMosaicsRoundCircleImageView avatarImage, ReadableMap params) {
        // A null params map logs an empty string instead of JSON, and nothing else happens.
        ZRNLog.d("RNAvatarImage, params data=" + (params != null ? ReadableMapUtil.toJson(params) : ""));
        if (params != null) {
            String avatarUrl = ReadableMapUtil.getString(params, "avatar");
            String nickName = ReadableMapUtil.getString(params, "nickName");
            Context context = avatarImage.getContext();
            Drawable defaultAvatarDrawable = createDefaultAvatarDrawable(context, nickName);
            if (checkActivityDestroyed(context)) {
                return;
            }
            // The same drawable fills the placeholder, error and fallback slots, so a missing or
            // failing avatar URL still shows the nickname image or the flat square. Any exception
            // from the loader is printed and swallowed.
            try {
                ImageLoader3.with(context).load(avatarUrl)
                        .placeholder(defaultAvatarDrawable)
                        .error(defaultAvatarDrawable)
                        .fallback(defaultAvatarDrawable)
                        .into(avatarImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @NonNull
    public String getName() {
        // The JavaScript side must use this exact component name.
        return "ZAvatarImage";
    }

    @Override
    @NonNull
    public ZRNMosaicsRoundCircleImageView createViewInstance(@NonNull ThemedReactContext context) {
        ZRNMosaicsRoundCircleImageView circleImageView = new ZRNMosaicsRoundCircleImageView(context);
        circleImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return circleImageView;
    }
}
