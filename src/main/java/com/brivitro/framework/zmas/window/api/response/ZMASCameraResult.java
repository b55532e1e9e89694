package com.brivitro.framework.zmas.window.api.response;

/**
 * 拍照或录像结果。视频时 videoPath 与 duration 有值
 */
public class ZMASCameraResult {
    public String imagePath;
    public String videoPath;
    public String type;
    public long size;
    public long duration;
}
