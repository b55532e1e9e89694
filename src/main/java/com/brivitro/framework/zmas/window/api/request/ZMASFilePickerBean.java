/*
 * File picker options: accepted types as one string, whether extensions show, and whether several
 * files may be chosen.
 */
package com.brivitro.framework.zmas.window.api.request;

/**
 * ZMFilePicker.show 的参数，原样拼入文件选择页的路由
 */
public class ZMASFilePickerBean {
    public String types;
    public boolean showFileExtensions;
    public boolean allowsMultipleSelection;
}
