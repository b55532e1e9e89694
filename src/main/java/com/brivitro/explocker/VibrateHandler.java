/*
 * Handles the vibrate bridge action: it vibrates the device for the time given in the request,
 * then replies success.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.os.Vibrator;

import com.brivitro.framework.webapp.bridge.bean.request.VibratorInfo;

public class VibrateHandler extends BaseBridgeHandler<VibratorInfo, Object> {
    @Override
    public void handle(Object info, BridgeCallback2 callback) {
        VibratorInfo vibratorInfo = (VibratorInfo) info;

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrator.vibrate(long) reads getTime() as a duration in milliseconds.
        vibrator.vibrate(vibratorInfo.getTime());

        callback.respond(response.onSuccess());
    }

    @Override
    public String getActionName() {
        return "vibrate";
    }
}
