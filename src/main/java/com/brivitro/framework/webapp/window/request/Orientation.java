package com.brivitro.framework.webapp.window.request;

import androidx.annotation.Keep;

@Keep
public class Orientation {
    /**
     * landscape 横屏  portrait 竖屏
     */
    public String orientation;
}
