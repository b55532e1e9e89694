/*
 * Receives push broadcasts and dispatches them by name. It reads an actionType string and a
 * parcelable PushNotificationMessage from the intent, logs them, and calls one of three callbacks
 * by action name. The callbacks are empty here and are public, so they can be overridden.
 */
package com.brivitro.framework.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivitro.explocker.PushLog;

public class LegoPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getStringExtra("actionType");
        final PushNotificationMessage pushNotificationMessage = intent.getParcelableExtra("pushNotificationMessage");

        // The message text is logged only when the message is present
        if (pushNotificationMessage != null) {
            PushLog.log("LegoPushReceiver, onReceive called and actionType=" + action + " message=" + pushNotificationMessage.toString());
        }

        // A switch on a String throws NullPointerException when actionType is missing; names
        // matching no case are logged by the default branch.
        switch (action) {
            case "onNotifyMessageOpened":
                // The message is passed on unchecked, so each callback can receive null when the
                // parcelable extra was absent.
                onNotifyMessageOpened(context, pushNotificationMessage);
                break;
            case "onNotifyMessageArrived":
                onNotifyMessageArrived(context, pushNotificationMessage);
                break;
            case "onMessage":
                onMessage(context, pushNotificationMessage);
                break;
            default:
                PushLog.log("LegoPushReceiver, onReceive called but unexpected action=" + action);
                break;
        }
    }

    public void onNotifyMessageOpened(Context context, PushNotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, PushNotificationMessage message) {
    }

    public void onMessage(Context context, PushNotificationMessage message) {
    }
}
