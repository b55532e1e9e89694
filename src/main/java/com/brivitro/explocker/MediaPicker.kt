package com.brivitro.explocker

import android.content.Intent
import com.bilibili.boxing.model.entity.BaseMedia

/**
 * 相册选图的结果：选图页把选中的图片放在结果 Intent 的 EXTRA_RESULT 里
 */
object MediaPicker {
    const val EXTRA_RESULT = "com.bilibili.boxing.Boxing.result"

    @JvmStatic
    fun obtainMedia(data: Intent?): ArrayList<BaseMedia>? = data?.getParcelableArrayListExtra(EXTRA_RESULT)
}
