package com.brivitro.framework.webapp.bridge.bean.callhandler;

/**
 * Tells the web scan screen of the page's scanning state: 0 ready, 1 not ready, 2 close.
 */
public class ScanCodeEvent {
    public final int type;

    public ScanCodeEvent(int type) {
        this.type = type;
    }
}
