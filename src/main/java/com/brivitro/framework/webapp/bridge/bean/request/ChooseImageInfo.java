/*
 * Both flags default to false, so an empty argument means pick from the album without compressing.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * chooseImage 的参数：是否拍照（否则从相册选），是否压缩
 */
public class ChooseImageInfo {

    private boolean camera;
    private boolean compress;

    public boolean isCamera() {
        return camera;
    }

    public boolean isCompress() {
        return compress;
    }
}
