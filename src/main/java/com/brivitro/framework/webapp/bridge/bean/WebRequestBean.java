/*
 * Pairs an event name with an optional payload and renders itself as JSON through JsonUtil2 in
 * toString; the one-argument constructor leaves data null.
 */
package com.brivitro.framework.webapp.bridge.bean;

import androidx.annotation.Keep;

import com.brivitro.explocker.JsonUtil2;

/**
 * @description: web request 请求Bean
 */
@Keep
public class WebRequestBean {

    private String event;
    private Object data;

    public WebRequestBean(String event, Object data) {
        this.event = event;
        this.data = data;
    }

    public WebRequestBean(String event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return JsonUtil2.toJson(this);
    }
}
