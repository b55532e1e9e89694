/*
 * Starts an image pick from the enterprise certification fragment when its licence field is
 * tapped.
 */
package com.brivitro.explocker

import android.content.Intent
import android.view.View
import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment

/**
 * 企业认证的营业执照一栏：打开相册选一张执照照片（结果码 17，由 onActivityResult 压缩后上传）
 */
class LicenseClickListener(private val fragment: EnterpriseCertFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Started from the fragment, so the picked image comes back to that fragment's
        // onActivityResult.
        fragment.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 17)
    }
}
