/*
 * Outcome of starting a test session: success, or failure with a message.
 */
package com.brivitro.framework.zmas.power.listener;

/**
 * 测试会话开启的结果
 */
public interface ZPowerStartListener {
    void onSuccess();

    void onFail(String message);
}
