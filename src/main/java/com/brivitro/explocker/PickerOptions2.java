/*
 * Mutable picker options whose public fields default to single selection, photos, nine items, four
 * columns and a camera entry.
 */
package com.brivitro.explocker;

public  class PickerOptions2 {

    public  PickMode2 selectionMode =PickMode2.SINGLE;//选择模式

    public  MediaType3 mediaType = MediaType3.PHOTO;

    public OnResultCallback2 themeConfig;

    public String title;

    /**
     * 最大选择数量
     */
    public int maxCount = 9;
    /**
     * 列数
     */
    public int spanCount = 4;

    /**
     * 是否显示拍照
     */
    public boolean showCamera = true;

    public     PickErrorListener imageLoader;

    public boolean enablePreview = true;

    public boolean enableCompress = false;

    public VerticalPosition position= VerticalPosition.TOP;
    public PickMode action=PickMode.SELECT;
    /**
     * Starts at the largest int value until a caller sets it.
     */
    public int maxSize=Integer.MAX_VALUE;
    public ViewMode iconStyle=ViewMode.ICON;

    public boolean reverseLayout;

    public int deleteIconRes =PhotoIconIds.icon_zmas_sdk_photo_delete;
}
