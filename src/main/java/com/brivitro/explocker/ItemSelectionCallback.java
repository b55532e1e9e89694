/*
 * Callback for selection changes on media of type T, with a setter for the checked state.
 */
package com.brivitro.explocker;

import android.view.View;

public interface ItemSelectionCallback<T> extends TypedMarker2<T> {
    void onItemSelected(View view, boolean isChecked, T media);

    void setChecked2(T media, boolean isCheck);
}
