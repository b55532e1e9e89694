/*
 * Reports a web page's rendered size to native code. The JS snippet runs in the page and calls
 * onSize on the bridge object registered as NAME, passing the body's scroll width and height.
 * onSize scales them to pixels and hands them to the listener given at construction.
 */
package com.brivitro.framework.webapp.bridge;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.brivitro.framework.zmas.app.ApplicationManager;

@Keep
public final class WebDrawSizeInterface {
    public final static String NAME = "_WebDrawSize";
    public final static String JS = "_WebDrawSize.onSize(document.body.scrollWidth, document.body.scrollHeight)";

    private final DrawSizeListener drawSizeListener;

    public interface DrawSizeListener {
        void onSizeChanged(float[] size);
    }

    public WebDrawSizeInterface(final DrawSizeListener drawSizeListener) {
        this.drawSizeListener = drawSizeListener;
    }

    @JavascriptInterface
    public void onSize(final float w, final float h) {

        // Sizes arrive in CSS pixels and are multiplied by the screen density, so 360 by 640 on a
        // density 3 screen becomes [1080, 1920]; index 0 is width and index 1 is height.
        final float[] size = new float[]{

                w * ApplicationManager
                        .getInstance()
                        .getApplication()
                        .getResources()
                        .getDisplayMetrics()
                        .density,

                h * ApplicationManager
                        .getInstance()
                        .getApplication()
                        .getResources()
                        .getDisplayMetrics()
                        .density};

        drawSizeListener.onSizeChanged(size);
    }
}
