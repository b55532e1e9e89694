/*
 * A plain LinearLayout subclass that adds no behavior; its AttributeSet constructor lets it be
 * inflated from XML.
 */
package com.brivitro.framework.webapp.ui.title.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class NavigationBarActionLayout extends LinearLayout {
    public NavigationBarActionLayout(Context context) {
        super(context);
    }

    public NavigationBarActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }
}
