/*
 * One picked file in a chooseImages result: its path, its type as a string and its size as a long,
 * each filled through its own setter.
 */
package com.brivitro.framework.webapp.bridge.bean.response;

import androidx.annotation.Keep;

/**
 * chooseImages 结果中的一项
 */
@Keep
public class ChooseImagesItemBean {

    private String path;
    private String type;
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
