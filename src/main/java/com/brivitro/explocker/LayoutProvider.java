package com.brivitro.explocker;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One piece of a guide overlay: its view, the side of the target it sits on (getAnchor), how it
 * lines up with the target (getAlignment) and its offsets in dp.
 */
public interface LayoutProvider {

    View getLayoutRes(LayoutInflater inflater);

    int getAnchor();

    int getAlignment();

    int getOffsetX();

    int getOffsetY();
}
