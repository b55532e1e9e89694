/*
 * data is an untyped Object, so readers must check its type before use.
 */
package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMLog.log 的参数：级别（见 LogType）与日志内容
 */
public class ZMASLogBean {
    public String level;
    public Object data;
}
