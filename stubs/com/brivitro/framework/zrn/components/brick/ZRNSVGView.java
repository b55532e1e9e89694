// Stand-in for ZRN's SVG image view manager ("ZRNSVGView"), whose SVG renderer is outside the app:
// an empty ImageView, with the given source kept as its content description.
package com.brivitro.framework.zrn.components.brick;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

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
