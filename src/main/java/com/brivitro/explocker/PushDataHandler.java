/*
 * Contract for handling a push-library data message, given a context and a data-message callback
 * service.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

public interface PushDataHandler {
    void handleDataMessage(Context context, BaseMode baseMode, IDataMessageCallBackService iDataMessageCallBackService);
}
