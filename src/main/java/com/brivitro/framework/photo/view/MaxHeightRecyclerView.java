/*
 * Caps a RecyclerView's height using a maxHeight XML attribute, which the attribute constructor
 * reads once and onMeasure applies on every measure pass.
 */
package com.brivitro.framework.photo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.StyleableResources;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Height cap in pixels; 0, the default and the value kept when the attribute is absent,
     * disables the cap, as do negative layout constants.
     */
    public int maxHeight;


    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.MaxHeightRecyclerView);
        maxHeight = a.getLayoutDimension(StyleableResources.MaxHeightRecyclerView_maxHeight, maxHeight);
        a.recycle();
    }

    // Caps the measured height at maxHeight when one is set
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int h;
        if (maxHeight > 0) {
            // AT_MOST lets content stay shorter than the cap, replacing the parent's spec: with
            // maxHeight 600, 400 px of items measures 400 and 900 px measures 600.
            h = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else {
            h = heightSpec;
        }
        super.onMeasure(widthSpec, h);
    }
}
