package com.brivitro.explocker;

import com.brivitro.framework.webapp.WebFragment;

/**
 * The page's answer to "recordCancel", sent when its screen goes away while a recording runs:
 * the recording is stopped then.
 */
public final class RecordCancelCallback implements BridgeCallback2 {
    public final WebFragment fragment;

    public RecordCancelCallback(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void respond(String data) {
        RecordManager.INSTANCE.stop();
    }
}
