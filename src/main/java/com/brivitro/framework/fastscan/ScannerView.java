/*
 * Concrete scanner view that picks its finder view from the frame type string. The top and center
 * types get their own finders, and none or any other value gets NoneFinderView, which scans the
 * whole frame. The center type also enables QR codes in setupScanner.
 */
package com.brivitro.framework.fastscan;

import android.content.Context;
import android.util.AttributeSet;

public class ScannerView extends LaserScannerView {
    /**
     * These values are compared against frameType in createViewFinderView and setupScanner.
     */
    public static final String TYPE_NO_FRAME = "none";
    public static final String TYPE_TOP = "top";
    public static final String TYPE_CENTER = "center";

    public ScannerView(Context context) {
        super(context);
        init(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }

    @Override
    public BaseViewFinder createViewFinderView(Context context) {
        switch (frameType){
            case TYPE_TOP:
                return new TopFinderView(context);
            case TYPE_CENTER:
                return new CenterFinderView(context);
            default:
                return new NoneFinderView(context);
        }
    }
}
