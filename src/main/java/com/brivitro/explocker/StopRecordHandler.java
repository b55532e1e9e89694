/*
 * Answers the page's stopRecord bridge action from the shared SoundRecorder: a failure with code
 * 1015 when it is not recording, else the bean that stop() returns.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.response.SoundRecordBean;

/**
 * stopRecord: ends the recording that startRecord began and answers its file and length.
 */
public class StopRecordHandler extends BaseBridgeHandler<Object, SoundRecordBean> {
    @Override
    public String getActionName() {
        return "stopRecord";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        SoundRecorder recorder = SoundRecorder.INSTANCE;
        // The early return keeps stop() from running while nothing is recording.
        if (!recorder.recording) {
            callback.respond(response.onFail("1015", "录音未开始"));
            return;
        }
        SoundRecordBean bean = recorder.stop();
        callback.respond(response.onSuccess(bean));
    }
}
