/*
 * Callback with one no-argument method, invoked when the time selection changes.
 */
package com.brivitro.explocker;

/**
 * 选择监听
 *
 */

public interface TimeSelectListener {
     void onTimeSelectChanged();
}
