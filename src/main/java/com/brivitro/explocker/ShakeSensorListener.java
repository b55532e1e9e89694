/*
 * Singleton sensor listener that vibrates and opens the bug report route on each sensor event, but
 * only while the app is in the foreground and the bug register is not showing.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.base.util.VibratorUtils;
import com.brivitro.framework.zmas.handler.test.BugRegisterHandler;
import com.brivitro.framework.zmas.manager.task.ForegroundListener;
import com.brivitro.framework.zmas.power.sensor.SensorListener;
import com.brivitro.router.ZRouter;

/**
 * 摇动监听。
 *
 */
public final class ShakeSensorListener implements SensorListener {

    public static final ShakeSensorListener INSTANCE = new ShakeSensorListener();

    @Override
    public final void onSensor() {
        // Returning early keeps a second report from opening over one already shown, and stops any
        // action while the app is in the background.
        if (BugRegisterHandler.showRegister || !ForegroundListener.appForeground) {
            return;
        }
        VibratorUtils.vibrate(200L);
        ZRouter.open("https://sdk.vendor.example/test/bugreport?_sensor=true");
    }

}
