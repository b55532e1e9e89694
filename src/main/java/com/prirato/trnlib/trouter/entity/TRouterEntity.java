/*
 * Holds the OS enum of the sides a routed page can be implemented on, each value carrying its name
 * as an upper-case string for comparison.
 */
package com.prirato.trnlib.trouter.entity;

/**
 * 路由表：页面所在的端
 */
public class TRouterEntity {

    /**
     * 页面实现的端，与 TRouterPageInfoEntity.fromOs 的大写比较
     */
    public enum OS {
        RN("RN"),
        ANDROID("ANDROID"),
        H5("H5");

        private final String osName;

        OS(String osName) {
            this.osName = osName;
        }

        public String getOsName() {
            return osName;
        }
    }
}
