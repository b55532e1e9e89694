/*
 * Offers one function, uploadFile. It checks the url and the file path, posts the file as a
 * multipart form through one OkHttp client, and reports back through the InvokeResult.
 */
package com.brivitro.explocker

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * "TRNFileUploadModule": uploadFile {url, filePath, name?} posts the file as a multipart form and
 * answers the server's reply text.
 */
class FileUploadModule : InvokeModule() {
    /**
     * Created on the first upload and reused by every later one.
     */
    private val client by lazy { OkHttpClient() }

    override val functions: Map<String, (HashMap<String, Any?>, InvokeResult) -> kotlin.Unit> = mapOf(
        "uploadFile" to { params, result -> upload(params, result) }
    )

    private fun upload(params: HashMap<String, Any?>, result: InvokeResult) {
        val url = params["url"] as? String
        val file = (params["filePath"] as? String)?.let { File(it.removePrefix("file://")) }
        // A missing url, a missing path or a file that does not exist answers code 400, and no
        // request is sent.
        if (url.isNullOrEmpty() || file == null || !file.exists()) {
            result(false, 400, "文件或地址无效", false, null)
            return
        }
        // The form field takes the name parameter, or file when it is absent. The part carries the
        // file's own name.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(params["name"] as? String ?: "file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            // A network failure answers code 500 with the exception's message.
            override fun onFailure(call: Call, e: IOException) {
                result(false, 500, e.message, false, null)
            }

            // Every HTTP reply, including an error status, is passed on with its code, message and
            // body text. The success flag follows isSuccessful.
            override fun onResponse(call: Call, response: Response) {
                val text = response.body()?.string()
                result(response.isSuccessful, response.code(), response.message(), response.isSuccessful, text)
            }
        })
    }
}
