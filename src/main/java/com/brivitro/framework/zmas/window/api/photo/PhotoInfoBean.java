package com.brivitro.framework.zmas.window.api.photo;

/**
 * Public fields filled by MediaInfoUtil; unset fields keep null or 0 when MediaStore has no
 * matching row.
 */
public class PhotoInfoBean {
    //path        字符串    必有    照片或视频的路径
    public String path;
    //type 字符串 必有 image 图片，video 视频
    public String type;
    //size        number    必有    字节大小
    public long size;
    //pixelWidth 数值   必有    像素宽
    public int pixelWidth;
    //pixelHeight 数值   必有    像素高
    public int pixelHeight;
    //creationDate 数值   必有    该资源创建的 Unix 时间戳
    public long creationDate;
    //modificationDate    数值   必有    该资源最近一次修改的 Unix 时间戳
    public long modificationDate;

}
