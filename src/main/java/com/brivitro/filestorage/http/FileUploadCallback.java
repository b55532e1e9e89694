/*
 * Receives an upload's progress, its success or its failure. HttpRepository posts each call
 * through a main-looper Handler.
 */
package com.brivitro.filestorage.http;

/**
 * 文件上传的结果回调，都在主线程调用
 */
public interface FileUploadCallback {

    void onProgressChange(long bytesWritten, long contentLength);

    /**
     * @param o 服务端应答，GenericResponse&lt;UploadResult&gt;
     */
    void onSuccess(Object o);

    void onFailure(Throwable error);
}
