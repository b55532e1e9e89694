/*
 * Carries four read-only values, show, text, event and control, exposed only through getters;
 * nothing in the class assigns them.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

public class SetRightInfo {

    private boolean show;
    private String text;
    private String event;
    private boolean control;

    public String getEvent() {
        return event;
    }

    public String getText() {
        return text;
    }

    public boolean isControl() {
        return control;
    }

    public boolean isShow() {
        return show;
    }
}
