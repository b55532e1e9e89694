/*
 * Listener binding a bean to an item view and receiving view clicks.
 */
package com.brivitro.explocker;

import android.view.View;

public interface ViewItemListener<T> extends TypedMarker2<T> {
    void onItemBind(View view, T bean);

    void onViewClick(final View view);
}
