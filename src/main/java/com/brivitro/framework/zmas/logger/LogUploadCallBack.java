package com.brivitro.framework.zmas.logger;

/**
 * @ClassName LogUploadCallBack
 * @Description 日志上传回调
 */
public interface LogUploadCallBack {

    /**
     * Receives the uploaded file's URL; onFail carries no cause.
     */
    void onSuccess(String url);

    void onFail();
}
