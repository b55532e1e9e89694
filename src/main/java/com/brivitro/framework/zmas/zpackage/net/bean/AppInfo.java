/*
 * One package record as sent by the sub-app query and as stored, serialized to JSON, in
 * PackageVersionsManager under its appKey. Fields are public and named as the JSON keys, and @Keep
 * keeps those names through shrinking so Gson still maps them. The nested Version holds the
 * package's release data, including the ext string that PackageNetHelper parses into an RN or H5
 * bean depending on type.
 */
package com.brivitro.framework.zmas.zpackage.net.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

/**
 * 应用信息
 */
@Keep
public class AppInfo implements Serializable {

    public String appKey;
    /**
     * Free-form settings that may be null; PackageNetHelper reads a Boolean "preLoad" from it.
     */
    public Map<String, Object> content;
    public String desc;
    /**
     * Kept as text and compared as text, as with "4" and "8" in PackageNetHelper's preload pass.
     */
    public String type;
    public String icon;
    /**
     * May be null; callers check it before reading ext.
     */
    public Version version;

    public String getAppKey() {
        return appKey;
    }

    public Map<String, Object> getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public Version getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "appKey='" + appKey + '\'' +
                ", content=" + content +
                ", desc='" + desc + '\'' +
                ", type='" + type + '\'' +
                ", icon='" + icon + '\'' +
                ", version='" + (version == null ? null : version.toString()) + '\'' +
                '}';
    }


    /**
     * 版本信息
     */
    @Keep
    public static class Version implements Serializable {
        /**
         * PackageVersionsManager uses this as the storage key when the outer appKey is null.
         */
        public String appKey;
        public int appId;
        public int appType;
        public String code;
        public int status;
        public String downloadCount;
        public String lowestVersion;
        public String content;
        public boolean delete;
        public String desc;
        /**
         * A JSON string, not an object, parsed on demand into RNExtBean or WebExtBean.
         */
        public String ext;

        public int getAppId() {
            return appId;
        }

        public String getAppKey() {
            return appKey;
        }

        public int getAppType() {
            return appType;
        }

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        /**
         * 是否删除
         */
        public boolean isDelete() {
            return delete;
        }

        public String getDesc() {
            return desc;
        }

        public String getDownloadCount() {
            return downloadCount;
        }

        public String getExt() {
            return ext;
        }

        public String getLowestVersion() {
            return lowestVersion;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "Version{" +
                    "appKey='" + appKey + '\'' +
                    ", appId=" + appId +
                    ", appType=" + appType +
                    ", code='" + code + '\'' +
                    ", status=" + status +
                    ", downloadCount='" + downloadCount + '\'' +
                    ", lowestVersion='" + lowestVersion + '\'' +
                    ", content='" + content + '\'' +
                    ", delete=" + delete +
                    ", desc='" + desc + '\'' +
                    ", desc='" + ext + '\'' +
                    '}';
        }
    }
}
