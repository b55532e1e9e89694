/*
 * results is a raw List, so its element type is not checked at compile time.
 */
package com.brivitro.framework.zmas.window.api.response;

import java.util.List;

/**
 * 所选图片的信息，artwork 为是否选择原图
 */
public class ZMASPhotoResult {
    public List results;
    public boolean artwork;
}
