/*
 * Bridge handler for the extend action; it casts incoming data to ExtendInfo and acts only when a
 * bridge config holder is present.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.request.ExtendInfo;

import java.util.Objects;

public class ExtendHandler extends BaseBridgeHandler<ExtendInfo, Object> {
    @Override
    public void handle(Object data, BridgeCallback2 callback) {
        ExtendInfo info = (ExtendInfo) data;
        WebActivityHolder holder = this.bridgeConfig;
        if (holder != null) {
            info.getName();
            info.getParams();
            // Throws NullPointerException if the holder has no activity.
            Objects.requireNonNull(holder.activity);
        }
    }

    @Override
    public String getActionName() {
        return "extend";
    }
}
