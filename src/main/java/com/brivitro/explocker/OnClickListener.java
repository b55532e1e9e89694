package com.brivitro.explocker;

import android.view.View;

/**
 * Told when a view with an id inside a {@link DialogPlus}'s content is clicked.
 */
public interface OnClickListener {
    void onClick(DialogPlus dialog, View view);
}
