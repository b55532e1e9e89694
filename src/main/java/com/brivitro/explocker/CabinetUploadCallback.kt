package com.brivitro.explocker

import android.view.View
import android.widget.ImageView
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment
import com.brivitro.filestorage.http.FileUploadCallback
import com.brivitro.filestorage.model.GenericResponse
import com.brivitro.filestorage.model.UploadResult
import com.brivitro.framework.zmas.base.util.FileUtil
import java.io.File

/**
 * 智能柜文件上传回调
 */
class CabinetUploadCallback(val fragment: CabinetMainFragment, val file: File) : FileUploadCallback {
    override fun onProgressChange(bytesWritten: Long, contentLength: Long) {
        //ignore
    }

    /**
     * The local file is deleted on both success and failure.
     */
    override fun onSuccess(o: Any?) {
        // Unchecked cast. It throws ClassCastException if another non-null type arrives.
        val response = o as GenericResponse<UploadResult?>?
        fragment.pendingPhone = if ((response != null) && (response.result != null)) response.result!!.fileName else null
        // fragment.extraParams maps the file path to a key. After a successful upload, the file
        // name is stored under that key in ZtoApp.extraParams.
        if (fragment.extraParams.containsKey(file.absolutePath)) {
            val key = fragment.extraParams[file.absolutePath]
            if (key != null) {
                val value = fragment.pendingPhone
                if (value != null) {
                    val extraParams = ZtoApp.extraParams
                    if (extraParams.containsKey(key)) {
                        extraParams.remove(key)
                    }
                    extraParams[key] = value
                    // The path entry is removed only when both key and file name exist. Otherwise
                    // it stays.
                    fragment.extraParams.remove(file.absolutePath)
                }
            }
        }
        FileUtil.delete(file)
        // The views are updated only if the fragment view still exists when the callback
        // arrives.
        val view = fragment.view ?: return
        view.findViewById<ImageView>(R.id.iv_scan)!!.visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_upload_success)!!.visibility = View.VISIBLE
    }

    /**
     * On failure ZtoApp.extraParams is left unchanged.
     */
    override fun onFailure(error: Throwable) {
        FileUtil.delete(file)
        val view = fragment.view ?: return
        view.findViewById<ImageView>(R.id.iv_scan)!!.visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_upload_fail)!!.visibility = View.VISIBLE
    }
}
