/*
 * Turns file-upload outcomes into ApiResult calls: a response carrying an UploadResult becomes a
 * success whose data maps url, fileName and group, and any other outcome reports failure with no
 * data.
 */
package com.brivitro.explocker

import com.brivitro.filestorage.http.FileUploadCallback
import com.brivitro.filestorage.model.GenericResponse
import com.brivitro.filestorage.model.UploadResult

class UploadCallback(private val callback: (ApiResult) -> Unit) : FileUploadCallback {
    override fun onSuccess(response: Any?) {
        // If the response or its result is null, the callback reports false with no data.
        val uploadResult = (response as GenericResponse<*>?)?.result as UploadResult?
        if (uploadResult != null) {
            val resMap = hashMapOf<String, String>()
            resMap["url"] = uploadResult.url
            resMap["fileName"] = uploadResult.fileName
            resMap["group"] = uploadResult.group
            callback(ApiResult(true, "", resMap))
        } else {
            callback(ApiResult(false, "", null))
        }
    }

    /**
     * Progress updates are ignored, so the callback hears only the final outcome.
     */
    override fun onProgressChange(bytesWritten: Long, contentLength: Long) {

    }

    /**
     * The error itself is not passed on, and the message stays empty.
     */
    override fun onFailure(error: Throwable) {
        callback(ApiResult(false, "", null))
    }

}
