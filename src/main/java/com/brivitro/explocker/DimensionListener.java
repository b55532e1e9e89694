/*
 * Callback that receives a new width and height, both in ints.
 */
package com.brivitro.explocker;

public interface DimensionListener {
    void onSizeChanged(int width, int height);
}
