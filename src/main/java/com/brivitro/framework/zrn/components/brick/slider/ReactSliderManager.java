/*
 * Backs the JS slider with an Android SeekBar. The maximumValue and value props are cast to int
 * and applied to the bar. A listener sends topValueChange with the new progress, and the exported
 * constants map that event to the onValueChange prop.
 */
package com.brivitro.framework.zrn.components.brick.slider;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.Map;

/**
 * 滑块组件：maximumValue为最大值，value为当前值，拖动时发出onValueChange（value）
 */
public class ReactSliderManager extends SimpleViewManager<SeekBar> {

    @NonNull
    @Override
    public String getName() {
        return "RNCSlider";
    }

    @NonNull
    @Override
    protected SeekBar createViewInstance(@NonNull final ThemedReactContext reactContext) {
        final SeekBar seekBar = new SeekBar(reactContext);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Changes made by setValue are skipped, so only user drags send an event and a
                // prop update cannot echo back to JS.
                if (!fromUser) {
                    return;
                }
                WritableMap event = Arguments.createMap();
                // SeekBar progress is an integer, so JS always receives whole numbers even though
                // the value is sent as a double.
                event.putDouble("value", progress);
                ((ReactContext) bar.getContext()).getJSModule(RCTEventEmitter.class)
                        .receiveEvent(bar.getId(), "topValueChange", event);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        return seekBar;
    }

    @ReactProp(name = "maximumValue", defaultDouble = 1d)
    public void setMaximumValue(SeekBar view, double max) {
        // Fractions are truncated, so a maximumValue of 1.9 gives a max of 1; the default of 1
        // leaves a bar with only the positions 0 and 1.
        view.setMax((int) max);
    }

    @ReactProp(name = "value")
    public void setValue(SeekBar view, double value) {
        view.setProgress((int) value);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>of("topValueChange", MapBuilder.of("registrationName", "onValueChange"));
    }
}
