package com.brivitro.framework.share.panel;

/**
 * One action of the share panel: its id (wechat, link, refresh ...), the text shown and its icon.
 */
public class PanelAction {
    public final String id;
    public final String title;
    public final int icon;

    public PanelAction(String id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
