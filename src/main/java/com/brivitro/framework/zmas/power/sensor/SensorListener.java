/*
 * Callback with no data, fired once for each detected shake.
 */
package com.brivitro.framework.zmas.power.sensor;

/**
 * 检测到摇动手机时回调
 */
public interface SensorListener {
    void onSensor();
}
