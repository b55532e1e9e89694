/*
 * Holds the payload of a successful upload reply: the stored url, group and file name. Gson fills
 * it from JSON, and FileUpLoadManager.updateFile reads it.
 */
package com.brivitro.framework.zmas.upload;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from renaming or removing the fields, which Gson matches to JSON keys
 * by name.
 */
@Keep
public class FileUploadBean {

    /**
     * url
     */
    private String url;
    /**
     * group
     */
    private String group;
    /**
     * 文件
     */
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public String getGroup() {
        return group;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public String toString() {
        // The output starts with NetFileBean, not the class name.
        final StringBuilder sb = new StringBuilder("NetFileBean{url='");
        sb.append(this.url).append('\'').append(", group='");
        sb.append(this.group).append('\'').append(", fileName='");
        sb.append(this.fileName).append('\'').append('}');
        return sb.toString();
    }
}
