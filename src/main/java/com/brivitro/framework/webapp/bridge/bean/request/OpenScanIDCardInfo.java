/*
 * Serializable so the whole object can travel as an Intent extra; title and url are its only
 * fields.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

import java.io.Serializable;

/**
 * openScanIDCard 的参数，随 Intent 传给身份证连续扫描页
 */
public class OpenScanIDCardInfo implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
