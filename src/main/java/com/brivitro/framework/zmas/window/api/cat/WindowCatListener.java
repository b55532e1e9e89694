/*
 * Receives ZMCat.monitor reports together with the type of window that sent them.
 */
package com.brivitro.framework.zmas.window.api.cat;

import com.brivitro.framework.zmas.window.api.request.ZMASCatBean;
import com.brivitro.framework.zmas.window.container.ZMASWindowType;

/**
 * 容器页面对 ZMCat.monitor 上报的监听
 */
public interface WindowCatListener {

    void onMonitor(ZMASWindowType windowType, ZMASCatBean.Monitor monitor);
}
