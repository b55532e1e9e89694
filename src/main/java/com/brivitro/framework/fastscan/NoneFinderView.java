/*
 * Finder view with no frame: its null framing rect makes LaserScannerView crop to the whole
 * preview frame.
 */
package com.brivitro.framework.fastscan;

import android.content.Context;
import android.graphics.Rect;

public class NoneFinderView extends BaseViewFinder {
    public NoneFinderView(Context context) {
        super(context);
    }

    @Override
    public Rect getFramingRect() {
        return null;
    }
}
