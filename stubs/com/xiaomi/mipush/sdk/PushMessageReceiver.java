// Stand-in for Xiaomi push's com.xiaomi.mipush.sdk.PushMessageReceiver: the receiver pushed messages
// and command results arrive at, as MiPushMessage / MiPushCommandMessage extras ("message" /
// "command") of its broadcasts.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Each of the five actions goes to its own callback, which does nothing unless overridden. A
 * missing extra arrives as null, and a null or unknown action is dropped.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "com.xiaomi.mipush.MESSAGE_CLICKED";
    public static final String ACTION_PASS_THROUGH = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_REGISTER_RESULT = "com.xiaomi.mipush.REGISTER_RESULT";
    public static final String ACTION_COMMAND_RESULT = "com.xiaomi.mipush.COMMAND_RESULT";

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("message");
        MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra("command");
        switch (action) {
            case ACTION_MESSAGE_ARRIVED:
                onNotificationMessageArrived(context, message);
                break;
            case ACTION_MESSAGE_CLICKED:
                onNotificationMessageClicked(context, message);
                break;
            case ACTION_PASS_THROUGH:
                onReceivePassThroughMessage(context, message);
                break;
            case ACTION_REGISTER_RESULT:
                onReceiveRegisterResult(context, command);
                break;
            case ACTION_COMMAND_RESULT:
                onCommandResult(context, command);
                break;
            default:
                break;
        }
    }
}
