/*
 * Turns accelerometer readings into shake callbacks. register subscribes at the UI sampling rate.
 * Each reading's total acceleration is compared with 2.5 g, about 24.5 m/s². A reading above that
 * fires the listener only when more than 2000 ms have passed since the last callback. lastShake
 * starts at 0, so the first strong reading always fires.
 */
package com.brivitro.framework.zmas.power.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 用加速度传感器检测摇动：加速度超过阈值即回调，两次回调至少间隔 SHAKE_INTERVAL
 */
public class ShakeDetector implements SensorEventListener {

    private static final float SHAKE_THRESHOLD = 2.5f * SensorManager.GRAVITY_EARTH;
    private static final long SHAKE_INTERVAL = 2000L;

    private final SensorListener listener;
    private long lastShake;

    public ShakeDetector(SensorListener listener) {
        this.listener = listener;
    }

    /**
     * @return false when the device has no accelerometer
     */
    public boolean register(Context context) {
        // A missing sensor service is treated like a missing accelerometer.
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return false;
        }
        return manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Magnitude includes gravity, so a phone at rest reads about 9.8. For example, (20, 10,
        // 9.8) gives sqrt(596) ≈ 24.4, which is still below the threshold.
        double force = Math.sqrt(x * x + y * y + z * z);
        long now = System.currentTimeMillis();
        // The interval check is strict: a reading exactly 2000 ms after the last shake is ignored.
        if (force > SHAKE_THRESHOLD && now - lastShake > SHAKE_INTERVAL) {
            lastShake = now;
            listener.onSensor();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
