/*
 * Wraps a list of ChooseImagesItemBean entries as tempFilePaths; the setter stores the given
 * reference, and the getter returns null until set.
 */
package com.brivitro.framework.webapp.bridge.bean.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ChooseImagesBean {

    private List<ChooseImagesItemBean> tempFilePaths;

    public List<ChooseImagesItemBean> getTempFilePaths() {
        return tempFilePaths;
    }

    public void setTempFilePaths(List<ChooseImagesItemBean> tempFilePaths) {
        this.tempFilePaths = tempFilePaths;
    }

}
