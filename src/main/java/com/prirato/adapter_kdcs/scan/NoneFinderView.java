/*
 * A view finder with no framing area: its getFramingRect always returns null and it adds no
 * drawing of its own.
 */
package com.prirato.adapter_kdcs.scan;

import android.content.Context;
import android.graphics.Rect;

import com.brivitro.framework.fastscan.BaseViewFinder;

public class NoneFinderView extends BaseViewFinder {

    public NoneFinderView(Context context) {
        super(context);
    }

    @Override
    public Rect getFramingRect() {
        return null;
    }
}
