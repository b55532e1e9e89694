package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.zmas.window.data.ZMASErrorCode;
import com.brivitro.framework.zmas.window.data.ZMASExceptionType;

/**
 * Answers a registered call from a page whose address the bridge's white list leaves out: the
 * page may not use native calls, so it gets the illegal-use error.
 */
public class RegisterHandler implements MessageHandler {
    @Override
    public void handle(String data, BridgeCallback2 callback) {
        if (callback != null) {
            callback.respond(new WebResponseBean<String>().onFail(ZMASErrorCode.ILLEGAL_USE.getValue(), ZMASExceptionType.ILLEGAL_USE.getValue()));
        }
    }
}
