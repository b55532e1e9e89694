/*
 * addPath sets the single path and returns the same bean, so the result can be built in one
 * expression.
 */
package com.brivitro.framework.webapp.bridge.bean.response;

import androidx.annotation.Keep;

/**
 * chooseImage 的结果：图片路径
 */
@Keep
public class ChooseImageBean {

    private String path;

    public ChooseImageBean addPath(String path) {
        this.path = path;
        return this;
    }

    public String getPath() {
        return path;
    }
}
