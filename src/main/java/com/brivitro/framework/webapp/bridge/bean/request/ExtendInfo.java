/*
 * params stays an untyped Object, so its shape depends on the extension named in name.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * extend 调用的参数：扩展方法名及其参数
 */
public class ExtendInfo {

    private String name;
    private Object params;

    public String getName() {
        return name;
    }

    public Object getParams() {
        return params;
    }
}
