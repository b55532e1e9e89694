/*
 * Click handler that moves from the picture popup to the system gallery.
 */
package com.brivitro.explocker

import android.content.Intent
import android.view.View
import com.brivitro.explocker.module.user.ui.IdentifyMainFragment

/**
 * 选图弹窗的“从相册选择”：关掉弹窗，打开相册选一张图片（结果码 2048，由 onActivityResult 压缩）
 */
class PhoneClickListener(private val fragment: IdentifyMainFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Skipped when the fragment holds no popup.
        fragment.popupWindow?.dismiss()
        // Limits the pick to image MIME types.
        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
        fragment.startActivityForResult(intent, 2048)
    }
}
