/*
 * A GridLayoutManager whose right-to-left decision comes from a stored flag rather than from the
 * RecyclerView's layout direction.
 */
package com.brivitro.framework.photo.adapter.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager {


    public boolean layoutRtl;

    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        // The flag copies reverseLayout, so a reversed grid also reports RTL; the attribute
        // constructor leaves it false.
        layoutRtl = reverseLayout;
    }

    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isLayoutRTL() {
        return layoutRtl;
    }
}
