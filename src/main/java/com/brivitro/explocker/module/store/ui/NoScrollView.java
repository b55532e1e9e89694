/*
 * Extends ScrollView with a single constructor that hands the context straight to ScrollView.
 */
package com.brivitro.explocker.module.store.ui;

import android.content.Context;
import android.widget.ScrollView;

public class NoScrollView extends ScrollView {

    public NoScrollView(Context context) {
        super(context);
    }
}
