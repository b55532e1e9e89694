/*
 * The counts are plain ints that default to 0. The two preview options are Boolean objects, so a
 * caller can tell an option left out (null) from an explicit false.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * chooseImages 的参数。sourceType 0 为相册；assetType 0 图片、1 视频、其他为全部
 */
public class ChooseImagesInfo {

    private int sourceType;
    private int assetType;
    private int maxSelectCount;
    private int rowCount;
    private Boolean canPreviewImage;
    private Boolean showGetOriginalImage;

    public int getSourceType() {
        return sourceType;
    }

    public int getAssetType() {
        return assetType;
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    /**
     * May return null, and unboxing that into a boolean throws.
     */
    public Boolean isCanPreviewImage() {
        return canPreviewImage;
    }

    public Boolean isShowGetOriginalImage() {
        return showGetOriginalImage;
    }
}
