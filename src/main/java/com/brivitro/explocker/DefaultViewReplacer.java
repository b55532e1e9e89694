package com.brivitro.explocker;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a state view in the place of the content view: the one in the content's parent slot is
 * swapped, with the content's layout params; showing originalView puts the content back.
 */
public class DefaultViewReplacer {
    public final View originalView;
    public View currentView;

    public DefaultViewReplacer(View originalView) {
        this.originalView = originalView;
        this.currentView = originalView;
    }

    public void showView(View view) {
        if (view == null || view == currentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        parent.removeViewAt(index);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, originalView.getLayoutParams());
        currentView = view;
    }
}
