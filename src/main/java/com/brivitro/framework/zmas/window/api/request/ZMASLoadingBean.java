/*
 * Loading indicator options: a title and a flag for disabling the background.
 */
package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMLoading.show 的参数
 */
public class ZMASLoadingBean {
    public String title;
    public boolean disableBackground;
}
