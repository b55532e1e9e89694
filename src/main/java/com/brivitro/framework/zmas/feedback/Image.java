/*
 * Immutable pair of an id and a file path, both set once in the constructor.
 */
package com.brivitro.framework.zmas.feedback;

/**
 * 反馈页附带的一张图片或视频：编号（预览时用来定位）与文件路径
 */
public class Image {
    public final long id;
    public final String path;

    public Image(long id, String path) {
        this.id = id;
        this.path = path;
    }
}
