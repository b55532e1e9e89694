package com.brivitro.explocker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push module's stored ids (user id, register id), in the application's "zpush" preferences.
 * Needs PushManager's application, which PushManager.init sets first.
 */
public class PushPreferences {
    public static final PushPreferences INSTANCE = new PushPreferences();

    public final SharedPreferences prefs;

    private PushPreferences() {
        prefs = PushManager.INSTANCE.application.getSharedPreferences("zpush", Context.MODE_PRIVATE);
    }
}
