/*
 * Uploads a local file in two HTTP steps. It fetches an upload token, signs the token's nonce,
 * timestamp and token with Utilities.makeSignature, then posts the file as multipart form data and
 * returns the stored file name from the reply. The release flag from ZMASManager picks the release
 * or test host for both steps. updateFile blocks the calling thread, while uploadFile runs it on a
 * cached thread pool and posts the outcome to the main thread. Every failure is logged where it
 * happens and becomes a null result rather than an exception.
 */
package com.brivitro.framework.zmas.upload;

import android.os.Handler;
import android.os.Looper;

import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.zmas.base.util.FileUtil;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.logger.LogUploadCallBack;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * <p>描        述： 文件上传管理
 */
public class FileUpLoadManager {

    private static final String UPLOAD_FILE_TOKEN_FAT_HOST = "https://token.test.example";
    private static final String UPLOAD_FILE_TOKEN_RELEASE_HOST = "https://token.example";

    private static final String UPLOAD_FILE_FAT_HOST = "http://files.test.example";
    private static final String UPLOAD_FILE_RELEASE_HOST = "https://files.example";

    private static FileUpLoadManager mInstance;

    private FileUpLoadManager() {
    }

    public static FileUpLoadManager getInstance() {
        if (mInstance == null) {
            mInstance = new FileUpLoadManager();
        }
        return mInstance;
    }

    /**
     * Cached pool reuses idle threads and starts a new one when none is free, so an upload does
     * not wait behind another upload.
     */
    private final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper so callbacks run on the UI thread, whichever pool thread finished
     * the upload.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取上传Token
     *
     * @return 返回上传Token
     */
    private FileUploadTokenBean queryUpLoadToken() {
        Response response;
        try {
            String url = (ZMASManager.getInstance().isRelease() ?
                    UPLOAD_FILE_TOKEN_RELEASE_HOST :
                    UPLOAD_FILE_TOKEN_FAT_HOST) + "/file/getUploadTokenAndParam";

            response = ZNet.get()
                    .url(url)
                    .execute();
        } catch (IOException e) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "获取文件上传身份信息", e);
            return null;
        }
        if (response == null) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "获取文件上传身份信息", "response is null");
            return null;
        }
        // A non-2xx status closes the response here to release the connection before returning
        // null.
        if (!response.isSuccessful()) {
            //不是成功的返回
            ZMASManager.logger.error("[ZMAS_Feedback]", "获取文件上传身份信息", response.code());
            response.close();
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "获取文件上传身份信息", "body is null");
            return null;
        }
        com.brivitro.framework.zmas.base.net.bean.Response tokenResponse;
        try {
            // The reply is a generic envelope whose result field is untyped. After the null and
            // success checks below, that result is turned back into JSON and parsed a second time
            // as FileUploadTokenBean.
            tokenResponse = GsonUtil.parse(body.string(), com.brivitro.framework.zmas.base.net.bean.Response.class);
        } catch (IOException e) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "获取文件上传身份信息", e);
            return null;
        }
        if (tokenResponse == null) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "获取文件上传身份信息", "tokenResponse is null");
            return null;
        }
        if (!tokenResponse.isSuccess()) {
            //返回不成功了
            ZMASManager.logger.error("[ZMAS_Feedback]", "获取文件上传身份信息", tokenResponse.getMessage());
            return null;
        }
        //获取到了文件上传token信息
        return GsonUtil.parseObject(GsonUtil.toJson(tokenResponse.getResult()), FileUploadTokenBean.class);
    }

    /**
     * 同步上传文件
     *
     * @param tempFile tempFile
     * @return 上传后的文件名，失败返回null
     */
    public String updateFile(File tempFile) {
        // Rejects null, missing or directory paths before any network call, so no token is
        // requested for them.
        if (tempFile == null || !tempFile.exists() || !tempFile.isFile()) {
            return null;
        }
        FileUploadTokenBean tokenBean = queryUpLoadToken();
        if (tokenBean == null) {
            return null;
        }
        String signature;
        try {
            // The signature covers nonce, timestamp and token. NoSuchAlgorithmException only
            // arises if the runtime lacks SHA-1, and it ends the upload with null and no log
            // entry.
            signature = Utilities.makeSignature(tokenBean.nonce, tokenBean.timeStamp, tokenBean.uploadToken);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        Response response;
        try {
            String url = (ZMASManager.getInstance().isRelease() ?
                    UPLOAD_FILE_RELEASE_HOST :
                    UPLOAD_FILE_FAT_HOST) + "/UploadFile";

            // Multipart request: ext and the file part's name come from the file name via
            // FileUtil, group is fixed to private, and the raw token fields are sent alongside the
            // computed signature.
            response = ZNet.upLoad()
                    .url(url)
                    .addHeader("accept", "application/xml")
                    .addParams("ext", FileUtil.getFileType(tempFile.getName()))
                    .addParams("group", "private")
                    .addParams("appid", tokenBean.appId)
                    .addParams("signature", signature)
                    .addParams("nonce", tokenBean.nonce)
                    .addParams("timestamp", tokenBean.timeStamp)
                    .addParams("upload_token", tokenBean.uploadToken)
                    .addFile("uploadfile", FileUtil.getFileName(tempFile.getName()), tempFile)
                    .execute();
        } catch (IOException e) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件上传失败", e);
            return null;
        }
        // Same envelope handling as the token step: a bad status closes the response, and each
        // later check returns null.
        if (!response.isSuccessful()) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件上传失败", response.code());
            response.close();
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件上传失败", "body is null");
            return null;
        }
        com.brivitro.framework.zmas.base.net.bean.Response tokenResponse;
        try {
            tokenResponse = GsonUtil.parse(body.string(), com.brivitro.framework.zmas.base.net.bean.Response.class);
        } catch (IOException e) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件上传失败", e);
            return null;
        }
        if (tokenResponse == null) {
            ZMASManager.logger.error("[ZMAS_Feedback]", "文件上传失败", "response is null");
            return null;
        }
        if (!tokenResponse.isSuccess()) {
            //返回不成功了
            ZMASManager.logger.debug("[ZMAS_Feedback]", "文件上传成功");
            return null;
        }
        // The result payload is reparsed as FileUploadBean, and only its fileName reaches the
        // caller.
        FileUploadBean bean = GsonUtil.parseObject(GsonUtil.toJson(tokenResponse.getResult()), FileUploadBean.class);
        if (bean == null) {
            return null;
        }
        return bean.getFileName();
    }

    /**
     * 在后台线程上传文件，结果在主线程回调
     *
     * @param uploadPath uploadPath
     * @param callBack   上传完成回调
     */
    public void uploadFile(File uploadPath, LogUploadCallBack callBack) {
        // Runs the blocking updateFile off the caller's thread. With a null callBack, the upload
        // still happens and its result is dropped.
        cachedThreadPool.execute(() -> {
            String fileUrl = updateFile(uploadPath);
            if (callBack != null) {
                // A null name, from any failure in updateFile, maps to onFail. Otherwise onSuccess
                // receives the uploaded file name.
                if (fileUrl == null) {
                    mainHandler.post(callBack::onFail);
                } else {
                    mainHandler.post(() -> callBack.onSuccess(fileUrl));
                }
            }
        });
    }

}
