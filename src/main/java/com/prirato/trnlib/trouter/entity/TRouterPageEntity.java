/*
 * Holds one routing-table page, its unique key and its list of page-info entries, exposed only
 * through getters; nothing here sets them.
 */
package com.prirato.trnlib.trouter.entity;

import java.util.ArrayList;

/**
 * 路由表中的一个页面：唯一键与它的实现（取第一个）
 */
public class TRouterPageEntity {

    private String uniqueKey;
    private ArrayList<TRouterPageInfoEntity> tRouterPageInfoEntity;

    public String getUniqueKey() {
        return uniqueKey;
    }

    public ArrayList<TRouterPageInfoEntity> gettRouterPageInfoEntity() {
        return tRouterPageInfoEntity;
    }
}
