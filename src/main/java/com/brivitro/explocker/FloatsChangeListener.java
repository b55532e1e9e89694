/*
 * Callback that receives three float values, named x, y and z, in one call.
 */
package com.brivitro.explocker;

public interface FloatsChangeListener {
    void onValuesChanged(float xValue, float yValue, float zValue);
}
