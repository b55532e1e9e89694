package com.brivitro.framework.zrn.components.brick;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * SVG图片组件的占位：SVG渲染库不在应用内，组件以空白ImageView占位，source记为其描述
 */
public class ZRNSVGView extends SimpleViewManager<ImageView> {

    @NonNull
    @Override
    public String getName() {
        return "ZRNSVGView";
    }

    @NonNull
    @Override
    protected ImageView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new ImageView(reactContext);
    }

    @ReactProp(name = "source")
    public void setSource(ImageView view, String source) {
        view.setContentDescription(source);
    }
}
