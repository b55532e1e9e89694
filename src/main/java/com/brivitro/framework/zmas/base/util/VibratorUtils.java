/*
 * Vibrates once for the given milliseconds through the application's system vibrator. It does
 * nothing when the service is missing or the device has no vibrator.
 */
package com.brivitro.framework.zmas.base.util;

import android.content.Context;
import android.os.Vibrator;

import com.brivitro.framework.zmas.app.ApplicationManager;

public class VibratorUtils {

    public static void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) ApplicationManager.getInstance().getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
