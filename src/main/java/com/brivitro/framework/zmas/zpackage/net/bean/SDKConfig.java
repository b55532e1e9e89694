/*
 * Remote SDK settings held in boxed fields, so an absent item stays null instead of becoming false
 * or 0. The nested groups carry per-feature switches and numeric limits; the crash group sits in a
 * field named crashv2.
 */
package com.brivitro.framework.zmas.zpackage.net.bean;

import java.util.List;

/**
 * ZMAS SDK 的远程配置（应用 com.brivitro.framework.zmas.config 的内容）。未下发的项为 null，
 * 由 ZMASConfigManager 取默认值
 */
public class SDKConfig {

    /**
     * Unbox only after a null check, since an unsent switch is null.
     */
    public Boolean enable;
    public Boolean networkReporter;
    public Long timerPeriod;
    public List<String> networkDomainBlackList;
    public List<String> networkDomainMapList;
    public Cat cat;
    public Crash crashv2;
    public Feedback feedback;
    public Log log;

    public static class Cat {
        public Boolean enable;
        public Long maxStartTime;
        public Long maxStoreNumber;
        public Long maxStoreTime;
        public Long serviceFailCount;
        public String uploadHost;
        public Long uploadNumber;
        public Long uploadRetryCount;
        public Long uploadTirggerNumber;
    }

    public static class Crash {
        public Boolean enable;
    }

    public static class Feedback {
        public Boolean enable;
    }

    public static class Log {
        public Boolean enable;
        public Boolean fileLogEnable;
        public Boolean zcatLogEnable;
    }
}
