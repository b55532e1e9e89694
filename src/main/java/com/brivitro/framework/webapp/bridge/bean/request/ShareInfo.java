/*
 * Describes the web page being shared: its address, title, description and thumbnail image
 * address, each null when the page omits it.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * share 的参数：分享的网页
 */
public class ShareInfo {

    private String webpageUrl;
    private String title;
    private String desc;
    private String thumbImageUrl;

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }
}
