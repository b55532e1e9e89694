/*
 * Callback that receives the position of the item that was selected.
 */
package com.brivitro.explocker;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
