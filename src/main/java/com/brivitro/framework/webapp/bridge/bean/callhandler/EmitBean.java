/*
 * Holds an event name and string data, filled through chained setters that return this; it exposes
 * no getters.
 */
package com.brivitro.framework.webapp.bridge.bean.callhandler;

/**
 * WebView Call Handler Bean
 */
public class EmitBean {

    private String data;

    private String event;

    public EmitBean setData(String data) {
        this.data = data;
        return this;
    }

    public EmitBean setEvent(String event) {
        this.event = event;
        return this;
    }
}
