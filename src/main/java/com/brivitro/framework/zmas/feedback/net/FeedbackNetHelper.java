/*
 * Sends user feedback to a remote service over HTTP. Files are uploaded one at a time to the file
 * endpoint and their returned urls are joined. The text, tag, urls and app, device and user
 * identifiers are then posted as JSON to the opinion endpoint. Both requests pick the production
 * or test base url from ZMASManager's release flag. A caller with attachments runs uploadFile
 * first and passes the joined string to the four-argument submit.
 */
package com.brivitro.framework.zmas.feedback.net;

import com.brivitro.framework.network.ZNet;
import com.brivitro.framework.network.callback.Callback;
import com.brivitro.framework.network.callback.UpLoadCallBack;
import com.brivitro.framework.zmas.base.net.bean.Response;
import com.brivitro.framework.zmas.base.util.AppUtil;
import com.brivitro.framework.zmas.base.util.DeviceUtil;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.feedback.FeedBackManager;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class FeedbackNetHelper {
    private static FeedbackNetHelper instance;
    /**
     * Base url for non-release builds; URL_PRO is used when ZMASManager reports a release build,
     * and each endpoint path is appended to the chosen one.
     */
    public static final String URL_FAT = "https://feedback-test.example";
    public static final String URL_PRO = "https://feedback.example";

    public static final String SUCCESS_MESSAGE = "意见反馈成功";
    public static final String ERROR_MESSAGE = "提交失败，请稍后重试！";

    public static final String FILE_MAX_SIZE = "文件过大，请重新选择！";

    private FeedbackNetHelper() {
    }

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static FeedbackNetHelper getInstance() {
        if (instance == null) {
            instance = new FeedbackNetHelper();
        }
        return instance;
    }

    public interface OpinionSubmitCallBack {
        void onSuccess();

        void onFail(String msg);
    }

    public interface FileUpLoadCallBack {
        void onSuccess(String urls);

        void onFail(String msg);
    }

    /**
     * Submits feedback without attachments by delegating with a null urls value.
     */
    public void submit(String tag, String desc, OpinionSubmitCallBack callBack) {
        submit(null, tag, desc, callBack);
    }

    public void uploadFile(final List<File> files, final FileUpLoadCallBack fileUpLoadCallBack) {
        // Keyed by position in files so results that arrive out of order can still be joined in
        // input order.
        final Map<Integer, String> urlMap = new HashMap<Integer, String>();

        // Each file's result is stored by its index; once all files have reported, the urls are joined in order
        for (int index = 0; index < files.size(); index++) {
            File file = files.get(index);
            final int fileIndex = index;
            uploadFile(file, new FileUpLoadCallBack() {
                @Override
                public void onSuccess(String url) {
                    urlMap.put(fileIndex, url);
                    uploadFileCallback();
                }

                @Override
                public void onFail(String msg) {
                    // A failed file still gets an entry so the size check below counts it as
                    // finished; its null value later marks it as missing.
                    urlMap.put(fileIndex, null);
                    uploadFileCallback();
                }

                private void uploadFileCallback() {
                    // Runs only once every file has reported. With three files where the second
                    // fails, urlMap holds {0:a, 1:null, 2:c}, its size 3 equals files.size(), and
                    // the join gives "a,c" with sucCount 2. Since 2 is not 3, the caller gets
                    // onFail. If all three succeed, the caller gets "a,b,c".
                    if (urlMap.size() == files.size()) {
                        StringBuilder urls = new StringBuilder();
                        int sucCount = 0;
                        for (int i = 0; i < urlMap.size(); i++) {
                            String url = urlMap.get(i);
                            if (url != null) {
                                if (sucCount > 0) {
                                    urls.append(",");
                                }
                                urls.append(url);
                                sucCount++;
                            }
                        }
                        // One failed file makes the whole upload fail, so a partial url list is
                        // never passed on.
                        if (sucCount == files.size()) {
                            fileUpLoadCallBack.onSuccess(urls.toString());
                        } else {
                            fileUpLoadCallBack.onFail("");
                        }
                    }
                }
            });
        }
    }

    /**
     * urls is the comma-joined string from uploadFile, or null. The params map is serialized to
     * JSON and posted to /userOpinion/upload.
     */
    public void submit(String urls, String tag, String desc, OpinionSubmitCallBack opinionSubmitCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("urls", urls);
        params.put("tag", tag);
        params.put("appKey", ZMASManager.getInstance().getAppKey());
        params.put("version", AppUtil.getVersion());
        params.put("ext", FeedBackManager.getInstance().getExtraParams());
        params.put("deviceId", DeviceUtil.getDeviceId());
        params.put("userId", ZMASManager.getInstance().getUserId());
        params.put("desc", desc);
        ZNet.postString()
                .url((ZMASManager.getInstance().isRelease() ? URL_PRO : URL_FAT) + "/userOpinion/upload")
                .mediaType(MediaType.parse("application/json"))
                .content(GsonUtil.toJson(params))
                .execute(new Callback<Response<String>>() {
                    @Override
                    public void onError(Exception e) {
                        // A transport error and an unsuccessful response both reach the caller as
                        // the same ERROR_MESSAGE; only this path logs the exception.
                        opinionSubmitCallBack.onFail(ERROR_MESSAGE);
                        ZMASManager.logger.error("[ZMAS_Feedback]", "舆情提交", e);
                    }

                    @Override
                    public void onResponse(Response<String> response) {
                        ZMASManager.logger.debug("[ZMAS_Feedback]", "舆情提交", response);
                        if (response.isSuccess()) {
                            opinionSubmitCallBack.onSuccess();
                        } else {
                            opinionSubmitCallBack.onFail(ERROR_MESSAGE);
                        }
                    }
                });
    }

    /**
     * Uploads one file as a part named file together with the appKey, and hands the server's
     * result string back as that file's url.
     */
    private void uploadFile(File file, final FileUpLoadCallBack fileUpLoadCallBack) {
        ZNet.upLoad()
                .url((ZMASManager.getInstance().isRelease() ? URL_PRO : URL_FAT) + "/file/upload")
                .addFile("file", file.getName(), file)
                .addParams("appKey", ZMASManager.getInstance().getAppKey())
                .execute(new UpLoadCallBack<Response<String>>() {
                    @Override
                    public void onError(Exception e) {
                        ZMASManager.logger.error("[ZMAS_Feedback]", "文件上传失败", e);
                        fileUpLoadCallBack.onFail(ERROR_MESSAGE);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        ZMASManager.logger.debug("[ZMAS_Feedback]", "文件上传进度", progress);
                    }

                    @Override
                    public void onResponse(Response<String> response) {
                        ZMASManager.logger.debug("[ZMAS_Feedback]", "文件上传成功", response);
                        if (response.isSuccess()) {
                            fileUpLoadCallBack.onSuccess(response.getResult());
                        } else {
                            fileUpLoadCallBack.onFail(ERROR_MESSAGE);
                        }
                    }
                });
    }
}
