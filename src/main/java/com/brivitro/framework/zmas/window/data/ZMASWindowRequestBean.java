/*
 * Holds one API request from a window container: parameters, JS context, callback id, method name,
 * container type and container object. parse fills the fields from a map keyed by field name. The
 * manager then looks up the API by method and passes the other fields into the request object it
 * builds.
 */
package com.brivitro.framework.zmas.window.data;

import androidx.annotation.NonNull;

import com.brivitro.framework.zmas.window.container.ZMASWindowType;

import java.util.Map;

/**
 * API请求过来的数据映射此类。
 */
public class ZMASWindowRequestBean {

    // 请求的API参数
    public Object params;
    // JS上下文
    public Object jsContext;
    // 回调标识
    public String callbackId;
    // 对应的API方法名称
    public String method;
    // API请求来源容器类型
    public ZMASWindowType windowType;
    // 容器标识
    public Object windowObj;

    /**
     * Throws on a null map. An absent key leaves its field unchanged, and a present key with a
     * null value sets the field to null. windowType has no key here, so it has to be set directly.
     */
    public void parse(Map<String, Object> info) throws Throwable {
        if (info == null) {
            throw new Throwable("parse map is null");
        }

        if (info.containsKey("params")) {
            this.params = info.get("params");
        }

        if (info.containsKey("jsContext")) {
            this.jsContext = info.get("jsContext");
        }

        if (info.containsKey("callbackId")) {
            // callbackId and method are cast, so a non-String value under either key throws
            // ClassCastException.
            this.callbackId = (String)info.get("callbackId");
        }

        if (info.containsKey("method")) {
            this.method = (String)info.get("method");
        }

        if (info.containsKey("windowObj")) {
            this.windowObj = info.get("windowObj");
        }

    }

    @NonNull
    @Override
    public String toString() {
        return "ZMASContext{" +
                "params=" + params +
                ", jsContext=" + jsContext +
                ", callbackId='" + callbackId + '\'' +
                ", method='" + method + '\'' +
                ", windowType='" + windowType + '\'' +
                ", windowObj='" + windowObj + '\'' +
                '}';
    }
}
