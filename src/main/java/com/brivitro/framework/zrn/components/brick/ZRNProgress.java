/*
 * Exposes ProgressView to React Native under the name ZRNProgress, creating one view per instance
 * and forwarding the percent prop to it.
 */
package com.brivitro.framework.zrn.components.brick;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.brivitro.framework.zrn.widget.ProgressView;

/**
 * 环形进度组件：percent为0~100
 */
public class ZRNProgress extends SimpleViewManager<ProgressView> {

    @NonNull
    @Override
    public String getName() {
        return "ZRNProgress";
    }

    @NonNull
    @Override
    protected ProgressView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new ProgressView(reactContext);
    }

    @ReactProp(name = "percent")
    public void setPercent(ProgressView view, int progress) {
        // The prop goes straight through with no clamping, so any range handling is up to
        // ProgressView.setPercent.
        view.setPercent(progress);
    }
}
