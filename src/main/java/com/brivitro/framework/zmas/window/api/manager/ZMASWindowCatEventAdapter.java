/*
 * Host hook for extra handling of a window page's tracked events.
 */
package com.brivitro.framework.zmas.window.api.manager;

import java.util.Map;

/**
 * 宿主应用对容器页面事件打点的额外处理
 */
public interface ZMASWindowCatEventAdapter {

    void onEvent(String name, Map<String, Object> args, String pageName);
}
