package com.brivitro.explocker;

/**
 * Told of the three option positions of a picker's wheels as they change.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int option1, int option2, int option3);
}
