/*
 * Builds, for one licence upload, the callback that stores the server's file name on the fragment.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment
import java.io.File

/**
 * 企业认证的营业执照上传回调：成功后记下文件名（提交认证时带上），失败提示重新上传
 */
fun UploadCallback(fragment: EnterpriseCertFragment, file: File) = UploadCallback { result ->
    if (result.success) {
        // If the data map has no fileName key, licensePath becomes null, since the cast to String?
        // accepts null.
        fragment.licensePath = (result.data as Map<*, *>)["fileName"] as String?
    } else {
        ToastUtils.show("营业执照上传失败，请重新上传")
    }
    Unit
}
