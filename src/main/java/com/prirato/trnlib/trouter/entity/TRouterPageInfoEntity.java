/*
 * Read-only view of one page implementation: its platform, RN module name and URI, each returned
 * as stored.
 */
package com.prirato.trnlib.trouter.entity;

/**
 * 页面的一个实现：所在的端（见 TRouterEntity.OS）、RN 模块名与地址
 */
public class TRouterPageInfoEntity {

    private String fromOs;
    private String pageName;
    private String uri;

    public String getFromOs() {
        return fromOs;
    }

    public String getPageName() {
        return pageName;
    }

    public String getUri() {
        return uri;
    }
}
