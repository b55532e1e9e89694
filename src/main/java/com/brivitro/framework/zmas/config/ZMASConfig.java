/*
 * Holds the settings the SDK needs at start: app key, environment, module value, log flag, channel
 * and network-report flag, each with a getter and a setter. The nested Builder collects the same
 * six values through chained calls, and build() copies them into a new instance through those
 * setters. toString lists every field for debugging.
 */
package com.brivitro.framework.zmas.config;

/**
 * 启动 SDK 所需要的参数
 */
public class ZMASConfig {

    /**
     * 申请的key
     */
    private String appKey;
    /**
     * 环境
     *
     * @see ZMASEnvironmentType
     */
    @ZMASEnvironmentType
    private int environment = 2;
    /**
     * 需要使用的模块，多个模块使用 | 拼接
     */
    private int modules = 7;
    /**
     * 是否输出log
     */
    private boolean enableLog = false;

    /**
     * 集成应用的渠道
     */
    private String channel;

    /**
     * 上报网络信息
     */
    private boolean reportNetwork = true;

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    public int getEnvironment() {
        return environment;
    }

    public int getModules() {
        return modules;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isReportNetwork() {
        return reportNetwork;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    /**
     * The annotation on the parameter mirrors the one on the field; the method itself stores
     * whatever int it receives without a range check.
     */
    public void setEnvironment(@ZMASEnvironmentType int environment) {
        this.environment = environment;
    }

    public void setModules(int modules) {
        this.modules = modules;
    }

    public void setReportNetwork(boolean reportNetwork) {
        this.reportNetwork = reportNetwork;
    }

    @Override
    public String toString() {
        // String concatenation turns a null appKey or channel into the text null inside the
        // quotes, so a missing key prints as 'null'.
        return "ZMASConfig{" +
                "appKey='" + appKey + '\'' +
                ", environment=" + environment +
                ", modules=" + modules +
                ", enableLog=" + enableLog +
                ", channel='" + channel + '\'' +
                ", reportNetwork=" + reportNetwork +
                '}';
    }

    /**
     * Every Builder field starts at the Java default (null, 0 or false), not at the initial values
     * ZMASConfig declares, and keeps it until its method is called; each method returns this so
     * calls chain.
     */
    public static final class Builder {
        private String appKey;
        @ZMASEnvironmentType
        private int environment;
        private int modules;
        private boolean enableLog;
        private String channel;
        private boolean reportNetwork;

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Copies all six fields unconditionally, so an unset Builder field replaces the ZMASConfig
         * initial value: a Builder without environment() yields environment 0 rather than 2, and
         * one without reportNetwork() yields false rather than true. Each call returns a fresh
         * instance.
         */
        public ZMASConfig build() {
            ZMASConfig config = new ZMASConfig();
            config.setAppKey(appKey);
            config.setEnvironment(environment);
            config.setModules(modules);
            config.setEnableLog(enableLog);
            config.setChannel(channel);
            config.setReportNetwork(reportNetwork);
            return config;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * 输出Log， 通过 {@link com.brivitro.framework.zmas.core.log.ZMLogger#showLog(boolean)} 设置
         *
         * @deprecated invoke {@link com.brivitro.framework.zmas.core.log.ZMLogger#showLog(boolean)}
         */
        @Deprecated
        public Builder enableLog(boolean enableLog) {
            // Only records the flag for build(); this method does not call ZMLogger.showLog, which
            // is what switches log output.
            this.enableLog = enableLog;
            return this;
        }

        public Builder environment(@ZMASEnvironmentType int environment) {
            this.environment = environment;
            return this;
        }

        public Builder modules(int modules) {
            this.modules = modules;
            return this;
        }

        public Builder reportNetwork(boolean reportNetwork) {
            this.reportNetwork = reportNetwork;
            return this;
        }
    }


}
