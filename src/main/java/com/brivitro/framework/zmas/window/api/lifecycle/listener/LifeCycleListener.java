package com.brivitro.framework.zmas.window.api.lifecycle.listener;

/**
 * 容器生命周期监听的公共类型，ZMASWindowLifeCycleManager 按子类型分发事件
 */
public interface LifeCycleListener {
}
