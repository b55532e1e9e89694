package com.brivitro.framework.webapp;

/**
 * What a web page offers to share: its address, title, description and icon.
 */
public class ShareContent {
    private String url;
    private String title;
    private String desc;
    private String icon;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }
}
