/*
 * Callback that takes three int options and a View when options are selected.
 */
package com.brivitro.explocker;

import android.view.View;

public interface OnOptionsSelectListener {
    public void onOptionsSelect(int option1, int option2, int option3, View view);
}
