package com.brivitro.explocker;

import android.content.ContentResolver;

import com.bilibili.boxing.model.entity.BaseMedia;

/**
 * 媒体数据查询接口
 */
public interface MediaQueryCallback<T extends BaseMedia> {
    /**
     * 查询媒体文件
     */
    void queryMedia(ContentResolver contentResolver, int mediaType, String selection, MediaCallback<T> callback);
}
