/*
 * Immutable set of module switches made through Builder. The constructor copies each builder
 * value, so using the builder again does not change a built config. The one value shared with the
 * caller is feedBackList: the list object itself is kept, not its contents.
 */
package com.brivitro.framework.original.core.config;

import java.util.List;

/**
 * 宿主对各模块的开关
 */
public class ZOriginConfig {

    private final boolean catEnable;
    private final boolean logEnable;
    private final boolean feedBackEnable;
    private final boolean crashEnable;
    private final boolean networkMonitorEnable;
    private final boolean netCaptureEnable;
    private final List<String> feedBackList;

    /**
     * Copies the builder's current values; the booleans are fixed from here on.
     */
    private ZOriginConfig(Builder builder) {
        this.catEnable = builder.catEnable;
        this.logEnable = builder.logEnable;
        this.feedBackEnable = builder.feedBackEnable;
        this.crashEnable = builder.crashEnable;
        this.networkMonitorEnable = builder.networkMonitorEnable;
        this.netCaptureEnable = builder.netCaptureEnable;
        this.feedBackList = builder.feedBackList;
    }

    public boolean isCatEnable() {
        return catEnable;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public boolean isFeedBackEnable() {
        return feedBackEnable;
    }

    public boolean isCrashEnable() {
        return crashEnable;
    }

    public boolean isNetworkMonitorEnable() {
        return networkMonitorEnable;
    }

    public boolean isNetCaptureEnable() {
        return netCaptureEnable;
    }

    /** 反馈页可选的意见类型，null 时用默认类型 */
    public List<String> getFeedBackList() {
        return feedBackList;
    }

    /**
     * Every module is on by default except network capture.
     */
    public static class Builder {
        private boolean catEnable = true;
        private boolean logEnable = true;
        private boolean feedBackEnable = true;
        private boolean crashEnable = true;
        private boolean networkMonitorEnable = true;
        private boolean netCaptureEnable = false;
        /**
         * Left null unless feedBackList is called.
         */
        private List<String> feedBackList;

        /**
         * Each setter returns this, so calls chain before build; a setter called twice keeps the
         * last value.
         */
        public Builder logEnable(boolean enable) {
            this.logEnable = enable;
            return this;
        }

        public Builder feedBackEnable(boolean enable) {
            this.feedBackEnable = enable;
            return this;
        }

        public Builder crashEnable(boolean enable) {
            this.crashEnable = enable;
            return this;
        }

        public Builder networkMonitorEnable(boolean enable) {
            this.networkMonitorEnable = enable;
            return this;
        }

        public Builder catEnable(boolean enable) {
            this.catEnable = enable;
            return this;
        }

        public Builder netCaptureEnable(boolean enable) {
            this.netCaptureEnable = enable;
            return this;
        }

        public Builder feedBackList(List<String> list) {
            this.feedBackList = list;
            return this;
        }

        /**
         * May be called more than once; each call gives a new config with the builder's values at
         * that moment.
         */
        public ZOriginConfig build() {
            return new ZOriginConfig(this);
        }
    }
}
