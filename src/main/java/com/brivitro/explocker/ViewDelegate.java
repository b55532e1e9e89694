/*
 * Declares an object that holds a view: it takes a layout resource, builds or accepts a view,
 * returns it and sets a key listener.
 */
package com.brivitro.explocker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ViewDelegate {

    void setLayoutRes(int layoutRes);

    void attach(View view);

    View createView(LayoutInflater inflater, ViewGroup container);

    void setView(View view);

    View getView();

    void setKeyListener(View.OnKeyListener listener);
}
