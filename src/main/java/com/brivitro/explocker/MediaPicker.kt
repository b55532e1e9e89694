/*
 * Reads a picker's result Intent as a list of media. The picker's own list is used when present.
 * Otherwise one ImageMedia is built from the returned content Uri.
 */
package com.brivitro.explocker

import android.content.Intent
import android.provider.MediaStore
import com.bilibili.boxing.model.entity.BaseMedia
import com.bilibili.boxing.model.entity.impl.ImageMedia

/**
 * 相册选图的结果：选图页把选中的图片放在结果 Intent 的 EXTRA_RESULT 里；
 * 系统相册（ACTION_PICK）只回图片的 Uri，这时按媒体库的文件路径（DATA 列）给出那一张
 */
object MediaPicker {
    const val EXTRA_RESULT = "com.bilibili.boxing.Boxing.result"

    @JvmStatic
    fun obtainMedia(data: Intent?): ArrayList<BaseMedia>? {
        // When a list is stored under EXTRA_RESULT, it is used and the Uri is never read.
        data?.getParcelableArrayListExtra<BaseMedia>(EXTRA_RESULT)?.let { return it }
        // A null Intent or a missing Uri gives null.
        val uri = data?.data ?: return null
        StringUtils.getApp().contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            // No row or a null DATA value also gives null.
            if (it.moveToFirst() && !it.isNull(0)) {
                // The media's id is the Uri's last path segment.
                return arrayListOf(ImageMedia(uri.lastPathSegment, it.getString(0)))
            }
        }
        return null
    }
}
