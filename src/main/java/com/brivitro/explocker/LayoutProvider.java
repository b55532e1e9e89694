package com.brivitro.explocker;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Supplies layout, title, message and menu resource ids, plus a view built from the given
 * inflater.
 */
public interface LayoutProvider {

    int getLayoutRes();

    int getTitleRes();

    int getMessageRes();

    int getMenuRes();

    View createView(LayoutInflater inflater);
}
