/*
 * Describes a cached set of files with a version, sync time, update flag and key, plus one
 * FileBean per file whose type marks it as added, updated or deleted. setFiles keeps the list
 * non-null when given null, and FileBean.copy overwrites every field from another entry.
 */
package com.brivitro.framework.webapp.bridge.bean.h5cache;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CacheFile {

    /**
     * Type codes read by isAdd, isUpdate and isDelete; any other value, such as 3, matches none of
     * them.
     */
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_UPDATE = 1;
    public static final int TYPE_ADD = 0;
    public static String FAKE_APP_ID = "YOUR_APP_ID";

    private String version;
    private long syncTime;
    private boolean mustUpdate;
    private String appKey;
    private List<FileBean> files;

    /**
     * Needs files to be non-null, as after any setFiles call; the list is emptied in place, so
     * callers holding it see it empty too.
     */
    public void clear() {
        files.clear();
        version = "";
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String isSsoAppId() {
        return appKey;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    /**
     * A null argument never leaves files null: an existing list is emptied, otherwise a new empty
     * one is made. A non-null list is stored by reference, not copied.
     */
    public void setFiles(List<FileBean> files) {
        if (files == null) {
            if (this.files == null) {
                this.files = new ArrayList<>();
            } else {
                this.files.clear();
            }
        } else {
            this.files = files;
        }
    }

    public static class FileBean {
        private String hash;
        private String path;
        private String url;
        private Integer type;

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        /**
         * A null argument leaves this entry unchanged.
         */
        public void copy(FileBean fileBean) {
            if (fileBean != null) {
                this.path = fileBean.path;
                this.url = fileBean.url;
                this.type = fileBean.type;
                this.hash = fileBean.hash;
            }
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public boolean isDelete() {
            return type != null && type == TYPE_DELETE;
        }

        public boolean isUpdate() {
            return type != null && type == TYPE_UPDATE;
        }

        /**
         * A missing type counts as an add, so an entry with type null reports isAdd true and the
         * other two checks false.
         */
        public boolean isAdd() {
            return type == null || type == TYPE_ADD;
        }
    }

}
