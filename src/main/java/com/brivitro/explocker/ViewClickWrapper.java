/*
 * Forwards a view click to the listener only when the listener is a ViewItemListener.
 */
package com.brivitro.explocker;

import android.view.View;

public class ViewClickWrapper<T> {

    public TypedMarker2<T> listener;

    public ViewClickWrapper(TypedMarker2<T> listener) {
        this.listener = listener;
    }

    public void onClick(View view) {
        // The local copy keeps the check and the call on the same listener. A null or different
        // listener fails instanceof and the click is dropped.
        TypedMarker2<T> listener = this.listener;
        if (listener instanceof ViewItemListener) {
            ((ViewItemListener) listener).onViewClick(view);
        }
    }

}
