package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMPhoto.show 的参数
 */
public class ZMASPhotoBean {
    /** 最多选择张数 */
    public int count;
    /** 压缩比例，0 或以下不压缩 */
    public double quality;
    public boolean showAdjustButton;
}
